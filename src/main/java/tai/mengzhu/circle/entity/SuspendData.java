/*
 * Pairs a display mode with one TaibenModel. The mode is an int expected to be one of the three
 * type constants. The no-argument constructor starts at typeNone with null data. The two-argument
 * constructor rejects null data, but setData accepts any value.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuspendData {

    public static final int typeNone = 0x00;
    public static final int typeBig = 0x01;
    public static final int typeMin = 0x02;

    public static final SuspendData.Companion Companion = new SuspendData.Companion(null);
    /**
     * Nothing limits this to the three constants; setShowType stores whatever int it is given.
     */
    private int showType = typeNone;
    private TaibenModel data;

    public SuspendData() {
    }

    public SuspendData(int showType, TaibenModel data) {
        // Throws at once if data is null, so an object built this way starts with non-null data.
        Intrinsics.checkNotNullParameter(data, "data");
        this.showType = showType;
        this.data = data;
    }

    public final TaibenModel getData() {
        return data;
    }

    public final int getShowType() {
        return showType;
    }

    public final void setData(TaibenModel data) {
        this.data = data;
    }

    public final void setShowType(int showType) {
        this.showType = showType;
    }


    /**
     * Holds no state or methods; the public marker-taking constructor only delegates to the
     * private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
