/*
 * Empty final class with no fields or methods, so an instance carries only its type.
 */
package tai.mengzhu.circle.entity;

public final class RefreshWorkEvent {
}
