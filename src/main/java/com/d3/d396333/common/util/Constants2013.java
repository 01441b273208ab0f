/*
 * Shared constants for the member utilities: integer result codes with the map keys data, code and
 * msg, prompt strings for refused operations, bit masks for the integer health field, and
 * right-counted positions plus '1' and '0' characters for the msn string. CommonUtils2013 tests
 * the health masks with isHealth and the msn positions with isMsn and setMsn.
 */
package com.d3.d396333.common.util;

/**
 * Health masks are powers of two so they combine with OR: HEALTH_FAVORABLE is 64, HEALTH_BRIDGE
 * 512, HEALTH_BRIDGE_DOOR 1024 and HEALTH_FAVORABLE_DOOR 2048. MSN positions count from the right,
 * so MSN_SEED 1 names the string's last character.
 */
public interface Constants2013 {

    /** 错误 */
    int ERROR = 0;
    /** 成功 */
    int SUCCESS = 1;
    /** 已经存在 */
    int EXISTS = 2;
    /** 已超最大发送消息上限 */
    int SEND_MAX = 3;
    /** 给同一个会员超过最大发送消息上限 */
    int SEND_MEMBER_MAX = 4;
    /** 记录不存在 */
    int NOT_EXISTS = 5;
    /** 保存草稿 */
    int SEND_KEEP = 6;
    /** 请求暂不处理 */
    int REQUEST_NOT_HANDLE = 7;
    /** 返回数据 */
    String RESULT_DATA = "data";
    /** 返回编码 */
    String RESULT_CODE = "code";
    /** 返回信息 */
    String RESULT_MSG = "msg";

    /** 会员不存在提示信息 */
    String COMMON_TIP_INVALID_MEMBER = "目标对象不存在！";
    /** 错误提示信息 */
    String COMMON_TIP_ERROR = "系统内部错误，请稍后再试！";
    /** 登录失效 */
    String COMMON_TIP_INVALID_USER = "登录失效，请重新登录！";
    /** 同性 */
    String COMMON_TIP_SAME_SEX_MAN = "对不起，人家和你一样是GG哦！";
    String COMMON_TIP_SAME_SEX_WOMAN = "对不起，人家和你一样是MM哦！";
    /** 对自己无效 */
    String COMMON_TIP_INVALID_SELF = "亲，咋想起左右手打架呢！";
    /** 隐藏会员 */
    String COMMON_TIP_MEMBER_HIDE = "亲，对方资料隐藏了 ！";
    /** 对方处于一对一 */
    String COMMON_TIP_ONE_TO_ONE = "对方暂与其它会员一对一交往，暂时不接受其它请求哦！";
    /** 对方账号被投诉中 */
    String COMMON_TIP_MEMBER_INVALID = "对方账号被投诉中，你不能进行操作！";
    /** 当前用户账号被投诉中 */
    String COMMON_TIP_USER_INVALID = "你的账号被投诉中，你不能进行操作！";
    /** 单项屏蔽 */
    String COMMON_TIP_MEMBER_DISABLE_USER = "额，此路不通，你已经被人家屏蔽了！";

    /** 手机号不存在 */
    int MOBILE_NO_VALID = 20;
    /** 头像未传 */
    int PHOTONO_NO_UPLOAD = 21;

    /** 投诉提示信息 */
    String LAWSUIT_DAY_MAX = "你今天已经投诉了5个会员了，休息一下明天再来吧！";
    String LAWSUIT_DAY_MEMBER_MAX = "嗨，你已经投诉过对方了请不要重复投诉！";

    /** 联系提示信息 */
    String CONTACT_MEMBER_BINDING = "对方暂与其它会员一对一交往，暂时不接受其它请求哦！";
    String CONTACT_DAY_MAX = "你今天已经请求联系3位会员了，休息一下明天再来吧！";
    String CONTACT_MEMBER_INVALID_PHONE = "海，你已经请求联系对方了！";

    /** 优惠券 */
    int HEALTH_FAVORABLE = (int) Math.pow(2, 6);
    /** 赠送VIP补偿券 */
    int HEALTH_FAVORABLE_DOOR = (int) Math.pow(2, 11);
    /** 消息转换桥接 */
    int HEALTH_BRIDGE = (int) Math.pow(2, 9);
    /** 消息转换桥接补偿券 */
    int HEALTH_BRIDGE_DOOR = (int) Math.pow(2, 10);

    /** 动态付费开关 */
    int MSN_BRIDGE_2013_DOOR = 4;
    /** 经验值VIP开关 */
    int MSN_EXPERIENCE_DOOR = 3;
    /** 获取经验值VIP提示开关 */
    int MSN_EXPERIENCE = 2;
    /** 权限提示种子 */
    int MSN_SEED = 1;
    /** 权限可用 */
    char MSN_AVAILABLE = '1';
    /** 权限不可用 */
    char MSN_UNAVAILABLE = '0';
    /** 最大msn位索引 */
    int MAX_MSN_INDEX = 100;
    
    /** tip字段 */
    String TIPS_VIP = "珍爱通会员";
    /**
     * These three labels share names with the getIconFlag badges worth 4, 2 and 1.
     */
    String TIPS_STAR = "星级会员";
    String TIPS_ZHENXIN = "珍心会员";
    String TIPS_ZHENXIN_YEAR = "年度珍心会员";
}
