/*
 * Holds an image address and supplies a fixed, hard-coded list of them. Each BiZhiModel wraps one
 * string. getData builds the whole list from literals on every call and performs no network or
 * disk access. The class is Serializable, so instances can be passed where serialized objects are
 * needed.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BiZhiModel implements Serializable{
    /**
     * An https image address; it stays null when the no-argument constructor is used and the field
     * is never assigned.
     */
    public String img;

    /**
     * Leaves img null; callers are expected to set the public field directly.
     */
    public BiZhiModel() {
    }

    public BiZhiModel(String img) {
        this.img = img;
    }

    /**
     * Returns a new mutable ArrayList on each call, so one caller can add, remove or reorder
     * entries without affecting the list another call returns.
     */
    public static List<BiZhiModel> getData() {
        // The entries below are added in a fixed order, and that order is the list order callers
        // see.
        List<BiZhiModel> list = new ArrayList<>();
        list.add(new BiZhiModel("https://img1.baidu.com/it/u=2632149549,1652170745&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=664"));
        list.add(new BiZhiModel("https://img1.baidu.com/it/u=2628256907,564005111&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1067"));
        list.add(new BiZhiModel("https://img2.baidu.com/it/u=2649131660,3312272402&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667"));
        list.add(new BiZhiModel("https://img0.baidu.com/it/u=866784517,3511118035&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067"));
        list.add(new BiZhiModel("https://img2.baidu.com/it/u=2212006322,2375385319&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667"));
        list.add(new BiZhiModel("https://img0.baidu.com/it/u=1568162502,3948418588&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067"));
        list.add(new BiZhiModel("https://img2.baidu.com/it/u=1847946463,2763012663&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067"));
        list.add(new BiZhiModel("https://img2.baidu.com/it/u=1565233671,2653924703&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=672"));
        list.add(new BiZhiModel("https://img2.baidu.com/it/u=1494149589,3027012280&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067"));
        list.add(new BiZhiModel("https://img1.baidu.com/it/u=911381299,4264039602&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667"));
        list.add(new BiZhiModel("https://img0.baidu.com/it/u=4022605538,269705070&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=653"));
        list.add(new BiZhiModel("https://img1.baidu.com/it/u=105468559,3044373239&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667"));
        list.add(new BiZhiModel("https://img1.baidu.com/it/u=3153461188,1170823263&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667"));
        list.add(new BiZhiModel("https://img0.baidu.com/it/u=860823818,1769272334&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667"));
        list.add(new BiZhiModel("https://img0.baidu.com/it/u=2890978852,3440383021&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667"));
        list.add(new BiZhiModel("https://img2.baidu.com/it/u=38811421,2793826569&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=657"));
        list.add(new BiZhiModel("https://img0.baidu.com/it/u=3197487915,2816298322&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=653"));
        list.add(new BiZhiModel("https://img1.baidu.com/it/u=3063483881,609288922&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667"));
        list.add(new BiZhiModel("https://img0.baidu.com/it/u=1499923965,2264011594&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067"));
        list.add(new BiZhiModel("https://img1.baidu.com/it/u=2206393050,3075972137&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067"));

        // The list always holds 20 entries, one per add call above.
        return list;
    }
}
