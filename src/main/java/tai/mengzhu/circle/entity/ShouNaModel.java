/*
 * Describes a list entry with a title, an image address and a content reference, and supplies a
 * fixed list of entries. getData builds every entry from literals each time it is called, with no
 * disk or network access. The class is Serializable, so entries can be passed where serialized
 * objects are needed.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShouNaModel implements Serializable {
    /**
     * Display headline; the built-in entries use Chinese-language titles.
     */
    public String title;
    public String img;
    /**
     * For the built-in entries this is a relative path ending in .txt, not the article text
     * itself.
     */
    public String content;

    /**
     * Leaves all three fields null until the caller assigns them.
     */
    public ShouNaModel() {
    }

    public ShouNaModel(String title, String img, String content) {
        this.title = title;
        this.img = img;
        this.content = content;
    }

    /**
     * Returns a new mutable ArrayList on every call, so changes one caller makes do not reach
     * another caller's list.
     */
    public static List<ShouNaModel> getData() {
        List<ShouNaModel> list = new ArrayList<>();
        // The content paths run a1.txt to a10.txt in the same folder and match the entry's
        // position, so the first entry uses a1.txt.
        list.add(new ShouNaModel("7个家居“收纳神操作”，方法很聪明，背后思路更了不起", "https://pics2.baidu.com/feed/e61190ef76c6a7ef2e37037ad0a84e5ef3de663f.jpeg@f_auto?token=411fdcd5256ced425e982ad76257dbe7", "收纳技巧/a1.txt"));
        list.add(new ShouNaModel("10个适合懒人的收纳技巧，让家越住越顺心，省钱又实用！", "https://pics5.baidu.com/feed/f2deb48f8c5494ee538589ba746305f198257e10.jpeg@f_auto?token=8c2332674f2eabbb0ddf5acc90c02c45", "收纳技巧/a2.txt"));
        list.add(new ShouNaModel("19个“收纳整理”小妙招，解决生活中的小麻烦，太治愈了", "https://pic.rmb.bdstatic.com/bjh/240702/dump/c57ba57d3c16a0ffb09a902abd01cab8.png", "收纳技巧/a3.txt"));
        list.add(new ShouNaModel("收纳师10个整理收纳的技巧", "https://pics0.baidu.com/feed/91529822720e0cf36cc8c840567d8411be09aa1c.png@f_auto?token=7728a3fc22bb50d484b7b01e798e3c8c", "收纳技巧/a4.txt"));
        list.add(new ShouNaModel("8个“喜出望外”的收纳方法，很多人想不到，但对“懒人”很受用", "https://pics6.baidu.com/feed/4bed2e738bd4b31cce74a8b6681bf6719f2ff84b.jpeg@f_auto?token=86d2ec0972c30f9f87e36951935392c8", "收纳技巧/a5.txt"));
        list.add(new ShouNaModel("收纳必看秘籍｜杂物秒变 “隐形人”！8 个收纳技巧让家扩容 50%！", "https://pics1.baidu.com/feed/bd3eb13533fa828be2b7e87eb8f3a63b950a5a96.jpeg@f_auto?token=0cacc6cd27cfdbcadaf1ba6b26146d3e", "收纳技巧/a6.txt"));
        list.add(new ShouNaModel("8个“收纳整理术”，实用、还能解决生活难题，看完我爽麻了", "https://pics6.baidu.com/feed/3c6d55fbb2fb4316bce564de8f84ca2d08f7d34f.jpeg@f_auto?token=5a66000b36eddf8dffb94b48e0252805", "收纳技巧/a7.txt"));
        list.add(new ShouNaModel("8个收纳技巧丨如何让零碎杂物消失", "https://pics2.baidu.com/feed/faf2b2119313b07e3364293e58395c2c96dd8c2d.jpeg@f_auto?token=cf0d281ba2c44157555c77df9e50bb3a", "收纳技巧/a8.txt"));
        list.add(new ShouNaModel("9个收纳整理技巧，30分钟让衣柜大变样", "https://pics7.baidu.com/feed/562c11dfa9ec8a1358e3a3fd5885ee80a1ecc04c.jpeg@f_auto?token=05b464c5613268693062cd112d77d24d", "收纳技巧/a9.txt"));
        list.add(new ShouNaModel("日子久了才发现：这5种“收纳方法”太实用了，每个都值得学习！", "https://pics3.baidu.com/feed/2e2eb9389b504fc206a5cf96527a561e92ef6de6.jpeg@f_auto?token=cf19c8b25281a644856ca778604207f5", "收纳技巧/a10.txt"));
        // The list always holds 10 entries, one per add call above.
        return list;
    }
}
