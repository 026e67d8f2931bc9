/*
 * Holds a title and description pair and builds a fixed list of short Chinese sentences. getType10
 * creates a new list of 42 entries on each call, with each sentence stored in des.
 */
package ysyp.sdkjfrwnv.ccday.entity;

import java.util.ArrayList;
import java.util.List;

public class ChatModel {
    /**
     * Stores both strings as given, with no checks on null.
     */
    public ChatModel(String title, String des) {
        this.title = title;
        this.des = des;
    }

    /**
     * Public and mutable, so any holder of an entry can change it.
     */
    public String title;
    public String des;

    /**
     * Builds a new ArrayList on every call, so callers can change their copy without affecting
     * later calls, at the cost of rebuilding all 42 objects each time.
     */
    public static List<ChatModel> getType10() {

        // The order in which sentences are added is the order a list or adapter will show them.
        List<ChatModel> dataList = new ArrayList<>();
        dataList.add(new ChatModel("", "这是小说发生的地方，却不是写小说的地方。"));
        dataList.add(new ChatModel("", "一剪薄弱的光，也要骄傲的捧出辉煌。"));
        dataList.add(new ChatModel("", "大言不惭，则无必为之志。"));
        dataList.add(new ChatModel("", "我们奋力前行，却如同逆水行舟，不断回到过去。"));
        dataList.add(new ChatModel("", "一切关于死的苦闷，对于强者无异是猛烈的鞭挞，把求生的力量鞭激得更活泼。"));
        dataList.add(new ChatModel("", "当你的生命只剩下唯一的目标，全世界都会为你让路。"));
        dataList.add(new ChatModel("", "不会一直都好的，总会有失利的时候。关键是要学会如何在困境中反击，绝处逢生。"));
        dataList.add(new ChatModel("", "只要心还活着，死去的木头都可以开花。只要心还存希望，每一个幻灭的昨日之后就是阳光的今天。"));
        dataList.add(new ChatModel("", "不是每个人都能功成名就，我们中有些人注定要在日常生活的点滴中寻找生命的意义。"));
        dataList.add(new ChatModel("", "爱是我们死去时唯一能带走的东西，它能使死亡变得如此从容。"));
        dataList.add(new ChatModel("", "仅一夜之间，我的心判若两人。他自人山人海中来，原来只为给我一场空欢喜。"));
        dataList.add(new ChatModel("", "有两种不联系：一种是忘记了，一种是放在回忆里。"));
        dataList.add(new ChatModel("", "你不愿意种花，你说，我不愿看见它一点点凋落。是的，为了避免结束，你避免了一切开始"));
        dataList.add(new ChatModel("", "生活中真正的勇士向来默默无闻，喧哗不止的永远是自视高贵的一群。"));
        dataList.add(new ChatModel("", "这个世界上肯定有另一个我，做着我不敢做的事，过着我想过的生活。"));
        dataList.add(new ChatModel("", "生活中总有一些东西会让你一见钟情。"));
        dataList.add(new ChatModel("", "人生的态度是，抱最大的希望，尽最大的努力，做最坏的打算。"));
        dataList.add(new ChatModel("", "我站在万家灯火前，吻了我的人间。"));
        dataList.add(new ChatModel("", "如果你掉进了黑暗里，你能做的，不过是静心等待，直到你的双眼适应黑暗。"));
        dataList.add(new ChatModel("", "永远有人问，为什么美好的总在昨天。那是因为，我们不知不觉爱上一个词，叫怀念。"));
        dataList.add(new ChatModel("", "彼时的少年站在成长的尽头，回首过去，一路崎岖早已繁花盛开。"));
        dataList.add(new ChatModel("", "怀念，就是任由生活中的那个窟窿敞着，永远不愿意补上。"));
        dataList.add(new ChatModel("", "敢于背负自己理想的人，才有能力成为别人理想中的人。"));
        dataList.add(new ChatModel("", "其实要过那条马路并不难，就看谁在对面等你。"));
        dataList.add(new ChatModel("", "生命中曾经拥有过的所有灿烂，原来终究，都需要用寂寞来偿还。"));
        dataList.add(new ChatModel("", "你如果认识从前的我，也许你会原谅现在的我。"));
        dataList.add(new ChatModel("", "如果当初我勇敢，结局是不是不一样。如果当时你坚持，回忆会不会不这样。"));
        dataList.add(new ChatModel("", "记忆是掌心的水，不论你摊开还是握紧，终究还是会从指缝中一滴一滴流淌干净。"));
        // This sentence was already added earlier in the list, so it appears twice and the entries
        // cannot be taken as unique.
        dataList.add(new ChatModel("", "有两种不联系：一种是忘记了，一种是放在回忆里。"));
        dataList.add(new ChatModel("", "如果这个世界没有了你，我的幸福给谁看。"));
        dataList.add(new ChatModel("", "一步一微笑，一步一伤心，一步一劫难，尽管记忆再悲伤，我却笑着，不愿遗忘。"));
        dataList.add(new ChatModel("", "我不是一定要等你，只是等上了，就等不了别人了。——《朝露若颜》"));
        dataList.add(new ChatModel("", "如果世界上曾经有那个人出现过，其他人都会变成将就！而我不愿意将就。"));
        dataList.add(new ChatModel("", "我要你知道，在这个世界上，总有一个人是会永远等着你的。无论什么时候，无论在什么地方，总会有这么一个人。"));
        dataList.add(new ChatModel("", "没有什么比失去更痛彻，没有什么比回忆更绝望。"));
        dataList.add(new ChatModel("", "你喜欢我，因为我是个不错的人，但你爱他，哪怕他是个错的人。"));
        dataList.add(new ChatModel("", "你不明白，喜欢一个人是宿命，即使注定是劫难，也在劫难逃。"));
        dataList.add(new ChatModel("", "我若不喜欢你，怎会和你做朋友？我若喜欢你，怎会仅仅与你做朋友？"));
        dataList.add(new ChatModel("", "我不能给你全世界，但是，我的世界，全部给你。"));
        dataList.add(new ChatModel("", "这辈子我们需要一见钟情很多人，两情相悦一些人，然后白头偕老一个人"));
        dataList.add(new ChatModel("", "再美好也经不住遗忘，再悲伤也抵不过时光。"));
        dataList.add(new ChatModel("", "有那么一个少年，永远永远不说再见。有那么一种永远，永远永远不改变。"));
        // Returns 42 entries: the 41 different sentences plus the repeated one.
        return dataList;
    }

}
