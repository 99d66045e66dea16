/*
 * Supplies two fixed catalogues of articles as lists of simple records whose fields are all
 * public. getData returns ten entries made with the four-argument constructor, so their area stays
 * null. getData2 returns eight entries made with the five-argument constructor, so each also
 * carries an area string. Each entry pairs a title, a short lead text, an image URL and a relative
 * path to a .txt file in one folder. Both methods build a new list of new objects on every call,
 * so calls share no state.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is a String, which is itself Serializable, so instances can be serialized as a whole
 * without extra handling.
 */
public class ZhuangXiuModel implements Serializable {


    /**
     * Gives the ten-entry catalogue whose entries have no area. List order matches the numbered
     * content paths a1 to a10, so index i refers to file a(i+1).txt.
     */
    public static List<ZhuangXiuModel> getData() {
        // A new ArrayList on each call means a caller that sorts, removes or adds entries changes
        // only its own copy. The next call still returns all ten entries in their original order.
        List<ZhuangXiuModel> list = new ArrayList<>();
        // The fourth argument goes into content as a path relative to the folder, not as article
        // text. It sits beside the image URL given as the third argument.
        list.add(new ZhuangXiuModel("\u65b0\u623f\u88c5\u4fee\u653b\u7565\uff0c\u907f\u5751\u6307\u5357\u5168\u5728\u8fd9\uff01\u88c5\u4fee\u4e0d\u6613\uff0c\u4e00\u5b9a\u8981\u770b\uff01", "\u88c5\u4fee\u8fd9\u4e8b\u513f\uff0c\u8c01\u6ca1\u8e29\u8fc7\u5751\uff1f\u8c01\u6ca1\u6454\u8fc7\u8de4\uff1f\u4e70\u623f\u90a3\u4e00\u523b\uff0c\u4f60\u89c9\u5f97\u7ec8\u4e8e\u6709\u5bb6\u4e86\uff0c\u5fc3\u91cc\u7f8e\u6ecb\u6ecb\u3002", "https://pics6.baidu.com/feed/bd315c6034a85edf7efe9e960a0a1b2cdc547586.jpeg@f_auto?token=4454323727fab3567c44aa208046ed4c", "装修攻略/a1.txt"));
        list.add(new ZhuangXiuModel("\u7b2c\u4e00\u6b21\u88c5\u4fee\uff0c\u5efa\u8bae\u4f60\u5148\u641e\u6e05\u695a\u8fd928\u4e2a\u88c5\u4fee\u6b65\u9aa4\uff0c\u5fc3\u91cc\u6709\u5e95\u624d\u80fd\u4e0d\u614c\u5f20", "很多人第一次装修房子的时候，对装修流程步骤一无所知，就导致在装修时手忙脚乱，经常不知道下一步该干啥，工人催一样材料才买一样，没有提前预判，这样不仅延误工期还容易出现返工。", "https://pics1.baidu.com/feed/4d086e061d950a7befae5aa0f8b843d6f3d3c9b0.jpeg@f_auto?token=2339f33db57069fcb54cdd0766d63d8e", "装修攻略/a2.txt"));
        list.add(new ZhuangXiuModel("\u65b0\u623f\u5bb6\u5c45\u88c5\u4fee\u5168\u653b\u7565\uff1a\u8fd9\u4e9b\u88c5\u4fee\u5efa\u8bae\u52a9\u60a8\u4e00\u81c2\u4e4b\u529b\uff0c\u90fd\u662f\u91cd\u70b9\uff01", "新房装修，对于许多人来说，是一次既充满期待又充满挑战的旅程。在这个过程中，每一个决定都可能影响到未来生活的舒适度和便利性。今天，我将分享一些更加深入和全面的装修建议，希望能帮助大家在装修这条路上走得更加顺畅。", "https://pics2.baidu.com/feed/024f78f0f736afc37f88a985d72900cab645120c.jpeg@f_auto?token=21f947581183efe5d58c6f72a3938964", "装修攻略/a3.txt"));
        list.add(new ZhuangXiuModel("\u88c5\u4fee\u8fc73\u5957\u623f\u5b50\uff0c\u6574\u7406\u4e8610\u70b9\u88c5\u4fee\u5efa\u8bae\uff0c\u5168\u90fd\u662f\u8fc7\u6765\u4eba\u7684\u7ecf\u9a8c\u6559\u8bad", "房子装修，是一件既漫长又劳心费力的事情，装修过程中即使你全心投入，但结果也未必让人满意。", "https://pics4.baidu.com/feed/7acb0a46f21fbe09976f38c5f0f8ec398644ad56.jpeg@f_auto?token=1ed955029a6998ef1426aadd1d3042da", "装修攻略/a4.txt"));
        list.add(new ZhuangXiuModel("\u82b1\u4e86\u4e00\u5e74\u65f6\u95f4\uff0c\u603b\u7ed3\u51fa\u6765\u7684\u65b0\u623f\u88c5\u4fee\u6d41\u7a0b\uff0c\u5efa\u8bae\u6536\u85cf\u8d77\u6765\u6162\u6162\u5b66", "现在网络的透明化真的很公平，即使你不从事这个专业，也完全可以通过空闲的时间来提升自己的认知，就好比现在的新房装修，其实你拥有了一份系统性的装修流程，小白也能从一套毛坯房忙活到拎包入住。", "https://pics4.baidu.com/feed/a6efce1b9d16fdfa3b313f38a3b9945b95ee7b48.jpeg@f_auto?token=c4b64f1203d75db8659721b5a1ae57f9", "装修攻略/a5.txt"));
        list.add(new ZhuangXiuModel("\u5165\u4f4f\u4e24\u5e74\uff0c\u6211\u7aa5\u89c1\u4e865\u4e2a\u6700\u5b9e\u7528\u7684\u201c\u88c5\u4fee\u601d\u8def\u201d\uff0c\u8d8a\u4f4f\u8d8a\u8212\u9002", "新房怎么装修才实用好住？相信每个人都有自己的理解，毕竟每个人的审美和需求都不同。", "https://pics0.baidu.com/feed/0e2442a7d933c89588ff2495e70fa1fe83020001.jpeg@f_auto?token=471fb7883ceec438936432b9441dc4eb", "装修攻略/a6.txt"));
        list.add(new ZhuangXiuModel("\u65b0\u623f\u88c5\u4fee\u5982\u4f55\u4e0d\u8e29\u5751\uff1f\u7cbe\u5fc3\u6574\u7406\u4e8611\u6761\u88c5\u4fee\u5efa\u8bae\uff0c\u6bcf\u4e00\u6761\u90fd\u975e\u5e38\u5b9e\u7528", "今天分享一些关于新房装修的实用技巧。无论您是初次踏入装修的新手，还是已经有一些经验的业主，相信这些建议都能为您提供实质性的帮助，让您的装修之路更加顺畅。", "https://pics7.baidu.com/feed/f2deb48f8c5494eed0af12b1c43783f39b257edc.jpeg@f_auto?token=a457d56c8fa9f27faab54a4ec3008fff", "装修攻略/a7.txt"));
        list.add(new ZhuangXiuModel("\u5bb6\u5c45\u88c5\u4fee\u653b\u7565\uff0c\u5c0f\u767d\u5fc5\u770b\uff01\u4ece\u89c4\u5212\u5230\u5165\u4f4f\uff0c10\u4e2a\u6d41\u7a0b\u8ba9\u4f60\u8f7b\u677e\u641e\u5b9a\uff01", "随着社会的不断发展，人们对于居住环境的要求提高，家居装修成为提升生活品质的重要手段。然而，对于初次涉足装修的小白来说，面对繁琐的装修流程和各种材料，往往感到无从下手。本文将详细介绍从规划到施工的全过程，带你轻松搞定家居装修。", "https://pics4.baidu.com/feed/1ad5ad6eddc451da1da490eb93eb3c6bd0163207.jpeg@f_auto?token=252798db0631f622b0e8ac8dd307b18f", "装修攻略/a8.txt"));
        list.add(new ZhuangXiuModel("10\u4e2a\u88c5\u4fee\u5c0f\u6280\u5de7\uff0c\u542c\u529d\uff0c\u5b66\u7740\u505a\u80fd\u51cf\u5c1180%\u7684\u5bb6\u52a1\u91cf\uff0c\u771f\u9999\uff01", "现代人装修都是怎么好看怎么装，但是却忽略了实用性，一些没有必要的装修，不仅会让你的家过于“繁重”，", "https://pics6.baidu.com/feed/aa18972bd40735fad3e519b3122ab0be0f24082f.jpeg@f_auto?token=c83cac369caa03e56889d19f1391abd4", "装修攻略/a9.txt"));
        list.add(new ZhuangXiuModel("\u6bdb\u576f\u623f\u88c5\u4fee\u5168\u653b\u7565\uff0c\u505a\u5230\u8fd95\u70b9\uff0c\u7701\u94b1\u53c8\u7701\u5fc3", "毛坯房装修常常让很多人既期待又紧张。房子虽然是“空白”的，但装修过程中潜藏的种种问题，却让不少业主感到头疼。如何让每一分钱都花得值，如何避免掉入装修误区，如何让家居生活更舒适实用？今天，给大家带来一份详细的毛坯房装修攻略，帮助你一步步走出装修困境，打造心仪的家。", "https://pics4.baidu.com/feed/8718367adab44aeda8796f5cd771c60ea08bfbd4.jpeg@f_auto?token=10a4a2952b678408f4d9d52d802356d2", "装修攻略/a10.txt"));
        // The returned list always holds exactly ten entries, and the area of each is null.
        return list;
    }

    /**
     * Gives the eight-entry catalogue, paired with the content paths b1 to b8 in the same order.
     * Unlike getData, every entry here passes an area through the five-argument constructor.
     */
    public static List<ZhuangXiuModel> getData2() {
        List<ZhuangXiuModel> list = new ArrayList<>();
        // The fifth argument, "120", repeats the floor-area number from the title as a String.
        // Code that compares or sums areas has to convert it to a number first.
        list.add(new ZhuangXiuModel("120㎡新房装修，客厅设计简约而不失轻奢，餐桌“一桌两用”成亮点", "在这个繁华的都市里，我作为一名金融行业的从业者，一直向往着一个温馨且舒适的家居环境。直到我31岁那年，遇见了我现在的伴侣，一位年长我一岁、才华横溢的视觉设计师。我们相互倾慕，经过两年的时光沉淀，最终决定共度一生，携手步入婚姻的殿堂。", "https://pic.rmb.bdstatic.com/bjh/news/34693c0ba039c2bcf218dca13f55faae.png", "装修攻略/b1.txt", "120"));
        list.add(new ZhuangXiuModel("83㎡现代轻奢风格，小资设计小户型也能超有格调！", "今天，我将为大家分享一套建筑面积为83㎡的现代风小户型二居室装修案例。设计师在简洁的硬装基础上，巧妙地融入了轻奢与时尚的软装元素，使这个小户型焕发出别样的格调感，令人羡慕不已。接下来，就让我们一起欣赏这些精美的装修效果图吧。", "https://pics4.baidu.com/feed/203fb80e7bec54e79d70ab172e37215d4fc26a3c.jpeg@f_auto?token=2639e5f4ca88cc8d9b48234de0a58ae2", "装修攻略/b2.txt", "83"));
        list.add(new ZhuangXiuModel("120㎡现代中式，现代舒适的空间，布置中式雅韵，营造禅意气质", "今天三岁分享的案例，是一套120平米现代中式风格，整体空间以现代风的基础格调与造型，在细节硬装加入中式的元素，并摆上禅意优雅的细节装饰，布置出一种高级雅韵的安静与成熟感。", "https://pics7.baidu.com/feed/0b55b319ebc4b74576594353e68bc01a8b82152e.jpeg@f_auto?token=7d708c125679181c3011cd345090bd02", "装修攻略/b3.txt", "120"));
        list.add(new ZhuangXiuModel("90㎡简约北欧，干净简洁，时尚优雅", "这是一套90米的刚需户型的房子，整体以现代时尚的设计风格为基础，将简约风格的装修和优雅造型相融合，为主人打造出一个简单舒适、充满惬意生活空间，面积不大却也有着宽大档次的效果。", "https://pics6.baidu.com/feed/0eb30f2442a7d933da3fc7ca286ced1f72f001a2.jpeg@f_auto?token=727dc8a8d735510ef917e821af3ff346", "装修攻略/b4.txt", "90"));
        list.add(new ZhuangXiuModel("长沙90后夫妻把130㎡新房，花60万装修现代简约风，全屋高级感满满", "装修案例看多了，你会发现一个很明显的装修趋势，那就是我们现在大部分都拒绝“过度装修”，坚持极简，做删繁就简的装修风格才是主流。简单并不代表效果不好，而是代表着更好的高级感。", "https://pics4.baidu.com/feed/a8ec8a13632762d0323734a0fb1e6ff1503dc6a6.jpeg@f_auto?token=7f53d351b8a6cb4c78721114a5045b0e", "装修攻略/b5.txt", "130"));
        list.add(new ZhuangXiuModel("130㎡现代极简，朴素简洁的四房，原木色+奶油色，效果绝了！", "这是一套面积为130㎡的四房两厅两卫的户型，其中的一间房设计成了主卧衣帽间，还有一间房做成了多功能房，它可以是书房、可以是客房、也可以是玩乐房。整屋的设计风格是现代原木简约，格调温馨又舒适！", "https://pics4.baidu.com/feed/279759ee3d6d55fb3aec193fec059d4120a4ddb0.jpeg@f_auto?token=7d5d0dd1b1ab7b7dde6356d554ff89f3", "装修攻略/b6.txt", "130"));
        list.add(new ZhuangXiuModel("湖北：90后小姐姐的极简生活走红，100㎡新房装成原木风，太治愈了", "微风拂过窗子，不仅仅有花开花落，还有云卷云舒。让生活简单一点吧，不为琐事而烦恼，才能保持安逸沉稳的生活状态。本期小派为大家分享的是一套非常清新柔和的100㎡原木风格案例。大量留白+原木元素，给室内更多呼吸空间。长虹玻璃门和沙发背后的隐藏门更是大有门道！这也是属于湖北90后小姐姐的极简生活，让我们来看看本案为何能走红网络。", "https://pics3.baidu.com/feed/8601a18b87d6277f1ab1443440f4f839e824fc75.jpeg@f_auto?token=dafc3c6ae97265f958abd5300e59ceda", "装修攻略/b7.txt", "100"));
        list.add(new ZhuangXiuModel("90后白领的精致小家，100㎡空间可盐可甜，一人三猫更加自由", "业主是一位90后的都市白领，也是一只非常喜欢小猫咪的可爱少女，家里一共养了三只猫咪，是一种最亲密的家人和伙伴，为了猫咪能够有一个更加舒服的空间，业主在武汉买的这套100平方米的房子，让一人三猫的生活变得更加自由。", "https://pics3.baidu.com/feed/b90e7bec54e736d180d5d16c0ab396c8d76269fa.jpeg@f_auto?token=df0273159770c0e74c5088facb9414e0", "装修攻略/b8.txt", "100"));
        // The returned list holds exactly eight entries, and each has a non-null area.
        return list;
    }

    /**
     * Used by getData, this constructor leaves area at its default of null. Code that reads area
     * from these entries must expect null.
     */
    public ZhuangXiuModel(String title, String text, String img, String content) {
        this.title = title;
        this.text = text;
        this.img = img;
        this.content = content;
    }

    /**
     * Sets the same four fields as the four-argument constructor and also stores area. It does no
     * checks, so a null or non-numeric area is stored as given.
     */
    public ZhuangXiuModel(String title, String text, String img, String content, String area) {
        this.title = title;
        this.text = text;
        this.img = img;
        this.content = content;
        this.area = area;
    }

    /**
     * The fields are public and not final, so any holder of an entry can change it in place. Such
     * changes never reach later calls to getData or getData2, because those build fresh objects
     * each time.
     */
    public String title;
    public String text;
    public String img;
    /**
     * Holds a path such as a1.txt under the folder, not the article body. Reading the file is left
     * to whatever uses the path.
     */
    public String content;
    /**
     * Null for every entry from getData and set for every entry from getData2. Checking whether it
     * is null tells the two catalogues apart.
     */
    public String area;
}
