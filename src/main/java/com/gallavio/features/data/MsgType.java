/*
 * Defines the message-center notification kinds. Each constant pairs a module code string and a
 * numeric key with a display title and a text template, in which each {} marks one slot for a
 * value. Constants are grouped by module: likes, @ mentions, follows, answers, system notices,
 * private-chat reminders, posts by followed users, comments and replies, and mentions in
 * descriptions. All four fields have public setters, and each constant is a single instance for
 * the whole process.
 */
package com.gallavio.features.data;

/**
 * <p>
 * description:消息中心消息类型
 * </p>
 */
public enum  MsgType {
    //点赞消息
    MSG_MSGTYPE_LIKE_PRODUCTION("1",1,"作品","@{}赞了你的作品！"),
    /**
     * Keys are only unique within a module. Key 1 also appears under modules 3, 4, 5, 6, 7, 8 and
     * 9, so a lookup needs both the module and the key.
     */
    MSG_MSGTYPE_LIKE_REMARK("1",2,"评论","{}赞了你的评论"),
    MSG_MSGTYPE_LIKE_ANSWER("1",3,"回答","{}赞了你的回答"),
    /**
     * The aggregated form has two slots, a user name and then a count, as in "@{}等{}人", while the
     * single form at key 1 has only the name slot.
     */
    MSG_MSGTYPE_LIKE_PRODUCTION_AGG("1",4,"作品","@{}等{}人赞了你的作品！"),

    //@Ta消息
    MSG_MSGTYPE_FORME("2",3,"@","{}@了你"),
    //关注消息
    MSG_MSGTYPE_FORME_USER("3",1,"关注","@{}刚刚关注了你！"),
    MSG_MSGTYPE_FORME_USER_AGG("3",2,"关注","@{}等{}人刚刚关注了你！"),

    //回答消息
    MSG_MSGTYPE_ANSWER_YOU("4",1,"回答","@{}回答了你的问题！"),
    MSG_MSGTYPE_ANSWER_YOU_AGG("4",2,"回答","@{}等{}人回答了你的问题！"),

    // 系统消息
    //举报反馈
    MSG_MSGTYPE_SYSTEMMSG_REPORT_FEEDBACK("5",1,"举报反馈","已收到您提交的对用户{}的举报，我们将尽快核实，感谢您的监督。"),
    //意见反馈
    MSG_MSGTYPE_SYSTEMMSG_OPINION_FEEDBACK("5",2,"意见反馈","您的问题和建议已收到，我们会认真处理您的反馈，感谢您的使用！"),
    //账号登录提醒
    MSG_MSGTYPE_SYSTEMMSG_LOGIN_REMIND("5",3,"账号登录提醒","您的账号已在新设备成功登陆。如非本人操作请及时修改密码。\n登录时间：{}\n登录方式：{}\n参考设备：{}"),
    //协议修订通知
    MSG_MSGTYPE_SYSTEMMSG_AGREEMENT_NOTE("5",4,"协议修订通知","尊敬的用户，你好，我们近期更新了《用户协议》，我们根据业务开展实际情况优化了用户协议。您可前往\"我的->设置->用户协议\"页面查看全文。"),
    //安全中心提醒
    MSG_MSGTYPE_SYSTEMMSG_SECURITY_CENTER_REMIND("5",5,"安全中心提醒","{} "),
    //意见反馈提醒
    MSG_MSGTYPE_SYSTEMMSG_OPINION_FEEDBACK_REPLY("5",6,"意见反馈","您反馈的 {} 我们的程序猿小哥哥昨天已加班修复，再次感谢您提交的宝贵意见。"),
    //作品存在违规内容提醒
    MSG_MSGTYPE_SYSTEMMSG_PRODUCTION_AUDIT_NOT_PASS("5",7,"系统消息","系统识别到您于{}发布的作品可能存在违规内容，现已进入人工审核。如有疑问，请查看协议细则。"),
    /**
     * Module 5 keys run consecutively from 1 to 30. The review notices at keys 7 to 12 each put
     * the publish time into their single slot.
     */
    MSG_MSGTYPE_SYSTEMMSG_PRODUCTION_DEL_NOTICE("5",8,"系统消息","您于{}发布的作品违反社区规则，未通过审核，现已做禁止播放处理。请遵守《用户协议》规则，共同维护良好的社区氛围。如有疑问，请查看协议细则。"),
    MSG_MSGTYPE_SYSTEMMSG_QUESTION_AUDIT_NOT_PASS("5",9,"系统消息","系统识别到您于{}发布的提问可能存在违规内容，现已进入人工审核。如有疑问，请查看协议细则。"),
    MSG_MSGTYPE_SYSTEMMSG_QUESTION_DEL_NOTICE("5",10,"系统消息","您于{}发布的提问违反社区规则，未通过审核，现已做禁止浏览处理。请遵守《用户协议》规则，共同维护良好的社区氛围。如有疑问，请查看协议细则。"),
    MSG_MSGTYPE_SYSTEMMSG_PRODUCTION_PASS_NOTICE("5",11,"系统消息","您于{}发布的作品，已经通过审核。"),
    MSG_MSGTYPE_SYSTEMMSG_QUESTION_PASS_NOTICE("5",12,"系统消息","您于{}发布的提问，已经通过审核。"),
    /**
     * Keys 13, 14 and 29 take two slots: a time, then the number of points awarded.
     */
    MSG_MSGTYPE_SYSTEMMSG_APPRAISING_FOR_PRODUCTION("5",13,"系统消息","您的作品被评优啦！您在{}发布的作品已被官方评为优质作品,奖励{}积分,要继续保持优质创作哦~"),
    MSG_MSGTYPE_SYSTEMMSG_APPRAISING_FOR_ANSWER("5",14,"系统消息","您的回答被评优啦！您在{}发布的作品已被官方评为优质回答,奖励{}积分,要继续保持优质创作哦~"),
    /**
     * The shipping, delivery, receipt and withdrawal notices at keys 15 to 19 contain no {} slot.
     */
    MSG_MSGTYPE_SYSTEMMSG_SEND_GOODS("5",15,"系统消息","您购买的商品已发货"),
    MSG_MSGTYPE_SYSTEMMSG_SEND_OVER("5",16,"系统消息","您购买的商品正在派送中，请注意签收"),
    MSG_MSGTYPE_SYSTEMMSG_RECEIVE_GOODS("5",17,"系统消息","您购买的商品已签收"),
    MSG_MSGTYPE_SYSTEMMSG_WITHDRAW_PASS("5",18,"系统消息","您的提现申请已通过，将会在三个工作日内到账，请注意查收。"),
    MSG_MSGTYPE_SYSTEMMSG_WITHDRAW_NOT_PASS("5",19,"系统消息","您的提现申请未通过，提现金额已返回到账户余额，请核对提现信息。"),
    MSG_MSGTYPE_SYSTEMMSG_REPORT_SUBMIT_SUCCESS("5",20,"系统消息","已收到您提交的对用户{}的举报，我们将尽快核实。感谢你对云帆社区氛围的维护。"),
    MSG_MSGTYPE_SYSTEMMSG_REPORT_SUCCESS("5",21,"系统消息","您举报的用户{}，经查确属违规，依据社区指导原则该用户已被处理，感谢你对云帆社区氛围的维护。"),
    MSG_MSGTYPE_SYSTEMMSG_REPORT_FAIL("5",22,"系统消息","您好，基于现有信息，平台暂时无法认定用户{}存在违规行为，感谢你对云帆社区氛围的维护。"),
    /**
     * Keys 23 to 27 share one wording and differ only in the kind of content, with the reason
     * going into the slot.
     */
    MSG_MSGTYPE_SYSTEMMSG_PRODUCTION_DEL("5",23,"系统消息","您好，您发布的作品因{}，现已做禁止显示处理。请遵守《社区规则》，共同维护良好的社区氛围。"),
    MSG_MSGTYPE_SYSTEMMSG_PRODUCTION_COMMENT_DEL("5",24,"系统消息","您好，您发布的评论因{}，现已做禁止显示处理。请遵守《社区规则》，共同维护良好的社区氛围。"),
    MSG_MSGTYPE_SYSTEMMSG_TEST_COMMENT("5",25,"系统消息","您好，您发布的评测评论因{}，现已做禁止显示处理。请遵守《社区规则》，共同维护良好的社区氛围。"),
    MSG_MSGTYPE_SYSTEMMSG_QUESTION("5",26,"系统消息","您好，您发布的提问因{}，现已做禁止显示处理。请遵守《社区规则》，共同维护良好的社区氛围。"),
    MSG_MSGTYPE_SYSTEMMSG_ANSWER("5",27,"系统消息","您好，您发布的提问回答因{}，现已做禁止显示处理。请遵守《社区规则》，共同维护良好的社区氛围。"),
    MSG_MSGTYPE_SYSTEMMSG_PRIVATE_CHAT("5",28,"系统消息","您好。由于您的账号存在违规行为，根据相关社区规则，同时为了提升云帆用户的正常使用体验，我们对您的账号做出了禁止私信处理。解封时间为:{}。感谢您对云帆的喜爱和支持。"),
    MSG_MSGTYPE_SYSTEMMSG_ADOPT_ANSWER("5",29,"系统消息","您的回答被采纳啦！您在{}发布的回答已被提问者采纳，获得{}积分悬赏，要继续保持优质创作哦~"),
    /**
     * Module "65" belongs only to this constant. Its key 29 is the same as
     * MSG_MSGTYPE_SYSTEMMSG_ADOPT_ANSWER, so the module string is what tells the two apart.
     */
    MSG_MSGTYPE_INVISIBILITY_ACCOUNT_FORBIDDEN("65",29,"系统消息","你的账号因存在严重违规行为，已被系统列入黑名单，现处于封禁状态，封禁解封后可继续使用。\n账号将于{}解封。"),
    /**
     * The whole template is one slot, so the inserted value is the entire message text. The module
     * "10" constant below works the same way.
     */
    MSG_MSGTYPE_system_push("5",30,"系统消息","{}"),
    MSG_MSGTYPE_HELPER("10",31,"云帆小助手","{}"),
    // 私信中用户操作信息  安全提醒
    MSG_MSGTYPE_SAFE_REMIND("6",1,"私信","{} "),
    //关注的用户发布动态
    MSG_MSGTYPE_FOCUS_PRODUCTION("7",1,"作品","您关注的@{}刚刚发布了一条新的动态，快来看看吧！"),
    //评论与回复消息
    MSG_MSGTYPE_FORME_PRODUCTION("8",1,"作品","@{}评论了你的作品！"),
    MSG_MSGTYPE_FORME_ANSWER("8",2,"回答","{}评论了你的回答"),
    MSG_MSGTYPE_FORME_REPLY("8",3,"回复","{}回复了你的评论"),
    MSG_MSGTYPE_FORME_PRODUCTION_AGG("8",4,"作品","@{}等{}人评论了你的作品！"),
    //在描述中@
    MSG_MSGTYPE_TOUCH_IN_PRODUCITON("9",1,"在作品描述中@","{}在作品中提到了你"),
    MSG_MSGTYPE_TOUCH_IN_QUESTION("9",2,"在提问描述中@","{}在提问中提到了你"),
    MSG_MSGTYPE_TOUCH_IN_REMARK("9",3,"在评论中@","{}在评论中提到了你"),
    /**
     * The lone semicolon ends the constant list so that the fields and constructor can follow.
     */
    ;
    /**
     * The module code is a String while the key is an int, so module codes compare by string
     * content, not by number.
     */
    private String module;

    private int key;
    private String title;
    private String msgContent;

    /**
     * Only stores the four arguments. There is no check for null, empty or duplicate values.
     */
    MsgType(String module, int key, String title, String msgContent) {
        this.module = module;
        this.key = key;
        this.title = title;
        this.msgContent = msgContent;
    }

    public String getModule() {
        return module;
    }

    /**
     * Each constant is shared by the whole process, so this changes the module for every caller
     * that holds the constant from then on.
     */
    public void setModule(String module) {
        this.module = module;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsgContent() {
        return msgContent;
    }

    /**
     * A replacement template with a different number of {} slots changes how many values it takes.
     */
    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
