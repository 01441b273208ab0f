/*
 * Holds the shared numeric codes, string keys, paths and message templates that the rest of the
 * program compares against stored values, cookies and request data. The fields are grouped by
 * feature, and the Chinese comment above each group gives its meaning. Primitive and String fields
 * set from literals are compile-time constants, so javac copies them into every class that uses
 * them, and changing one means recompiling those classes; the boxed Short, Integer, Long and Byte
 * fields are read from this class at run time. Class initialization runs the field initializers
 * and both static blocks in textual order, so each map exists before it is filled, and
 * IMAGE_SERVER is fetched once from InitParameter in that same step; if that call throws,
 * initialization fails and later run-time field reads fail too. Codes from different groups often
 * share numbers such as 0 or 1, so a value means something only together with the group it came
 * from.
 */
package com.d3.d396333.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares only static members, and being final it cannot be subclassed.
 */
public final class Constants {
  /***************************************************************************
   * 会员类型
   */
  public final static short MEMBER_TYPE_GENERAL = 1; //普通会员
  /**
   * Member type codes are not contiguous: GENERAL is 1 and the others run from 5 to 8, so no code
   * between 2 and 4 is defined here.
   */
  public final static short MEMBER_TYPE_VNET = 5;
  public final static short MEMBER_TYPE_IPS = 6;
  public final static short MEMBER_TYPE_VNETPAYMENT = 7;
  public final static short MEMBER_TYPE_OTHER = 8; //汇款时的名称
  /**
   * Holds exactly two names, at indices 0 and 1; an index of 2 or more, such as MEMBER_TYPE_VNET
   * (5), throws ArrayIndexOutOfBoundsException.
   */
  public final static String[] MEMBER_TYPE_NAME = new String[] {"普通会员",
      "珍爱通会员"};

  //会员注册来源
  public final static short REGISTER_FROM_96333 = 1;
  /**
   * Registration source codes run 1 to 4, one per source field, with no gaps.
   */
  public final static short REGISTER_FROM_9I0 = 2;
  public final static short REGISTER_FROM_IM = 3;
  public final static short REGISTER_FROM_MMF = 4;
  //会员填写资料级别
  public final static short MEMBER_INFO_INIT = 0;
  /**
   * The profile-level values do not follow declaration order: BASEINFO is 1, SELFINTRODUCE 2,
   * TRYST 3, CONTACTINFO 4, LIFEMODE 5, UPLOADPHOTO 6 and FINISH 7, so any "greater than" test
   * goes by these numbers, not by the order of the lines.
   */
  public final static short MEMBER_INFO_BASEINFO = 1;
  public final static short MEMBER_INFO_LIFEMODE = 5;
  public final static short MEMBER_INFO_CONTACTINFO = 4;
  public final static short MEMBER_INFO_TRYST = 3;
  public final static short MEMBER_INFO_SELFINTRODUCE = 2;
  public final static short MEMBER_INFO_UPLOADPHOTO = 6;
  public final static short MEMBER_INFO_FINISH = 7;
  //会员是否在线
  public final static byte MEMBER_ONLINE = (byte) 1;
  //会员性别
  public final static byte MEMBER_SEX_MALE = (byte) 0;
  /**
   * Male is 0 and female 1 as primitive bytes, so they compare by value with ==.
   */
  public final static byte MEMBER_SEX_FEMALE = (byte) 1;

  //信息查看常量
  public static final byte INFO_OPEN = new Byte("1").byteValue();
  /**
   * Built through new Byte(String).byteValue(), so INFO_OPEN and INFO_NOT_OPEN hold the primitive
   * 1 and 0; because each initializer is a method call, neither is a compile-time constant, and
   * both are read from this class at run time rather than copied into callers.
   */
  public static final byte INFO_NOT_OPEN = new Byte("0").byteValue();

  //系统Code常量
  //性别
  public final static Short SYS_CODETYPE_SEX = (short) 1;
  //省份
  public final static Short SYS_CODETYPE_PROVINCE = (short) 2;
  //城市
  public final static Short SYS_CODETYPE_CITY = (short) 3;
  //婚姻状况
  public final static Short SYS_CODETYPE_MARRIAGE = (short) 4;
  //择偶条件
  public final static Short SYS_CODETYPE_OBJKIND = (short) 5;
  //身材
  public final static Short SYS_CODETYPE_BODY = (short) 6;
  //星座
  public final static Short SYS_CODETYPE_CONSTELLATION = (short) 7;
  //属相
  public final static Short SYS_CODETYPE_ANIMALS = (short) 8;
  //血型
  public final static Short SYS_CODETYPE_BLOODTYPE = (short) 9;
  //学历
  public final static Short SYS_CODETYPE_EDUCATION = (short) 10;
  //职业
  public final static Short SYS_CODETYPE_OCCUPATION = (short) 11;
  //公司类型
  public final static Short SYS_CODETYPE_CORPTYPE = (short) 12;
  //家庭排行
  public final static Short SYS_CODETYPE_FAMILY = (short) 13;
  //家乡话
  public final static Short SYS_CODETYPE_TONGUEGIFT = (short) 14;
  //兴趣爱好-活动
  public final static Short SYS_CODETYPE_FONDACTION = (short) 15;
  //兴趣爱好-体育
  public final static Short SYS_CODETYPE_FONDSPORT = (short) 16;
  //兴趣爱好-节目
  public final static Short SYS_CODETYPE_FONDPROGRAM = (short) 17;
  //兴趣爱好-音乐
  public final static Short SYS_CODETYPE_FONDMUSIC = (short) 18;
  //兴趣爱好-饮食
  public final static Short SYS_CODETYPE_FONDFOOD = (short) 19;
  //兴趣爱好-最喜欢的地方
  public final static Short SYS_CODETYPE_FONDPLACE = (short) 20;
  //炒股
  public final static Short SYS_CODETYPE_STOCK = (short) 21;
  //宗教信仰
  public final static Short SYS_CODETYPE_BELIEF = (short) 22;
  //健康状况
  public final static Short SYS_CODETYPE_HEALTH = (short) 23;
  //抽烟
  public final static Short SYS_CODETYPE_SMOKING = (short) 24;
  //饮酒
  public final static Short SYS_CODETYPE_DRINKING = (short) 25;
  //有无子女
  public final static Short SYS_CODETYPE_CHILDREN = (short) 26;
  //是否想要子女
  public final static Short SYS_CODETYPE_WANTCHILDREN = (short) 27;
  //住房情况
  public final static Short SYS_CODETYPE_HOUSE = (short) 28;
  //国籍
  public final static Short SYS_CODETYPE_COUNTRY = (short) 29;
  //年龄
  public final static Short SYS_CODETYPE_AGE = (short) 30;
  //会员类型
  public final static Short SYS_CODETYPE_MEMBERTYPE = (short) 31;
  //择偶条件抽烟
  public final static Short SYS_CODETYPE_CARESMOKING = (short) 32;
  //择偶条件饮酒
  public final static Short SYS_CODETYPE_CAREDRINK = (short) 33;
  //身高
  public final static Short SYS_CODETYPE_HEIGHT = (short) 34;
  //工资收入
  public final static Short SYS_CODETYPE_SALARY = (short) 35;
  //约会场景
  public final static Short SYS_CODETYPE_DATESCENE = (short) 36;

  //国家-中国
  public final static Integer COUNTRY_CHINA = 10100000;
  //城市-深圳
  public final static Integer CITY_SHENZHEN = 10101201;
  //城市-深圳龙岗
  public final static Integer CITY_SHENZHEN_LONGGANG = 10101207;

  //订阅Value常量
  public final static short SUBSCIBE_VALUE_MATCH = 11;
  /**
   * The tens digit of each subscription value matches a subscription type: MATCH type 1 pairs with
   * values 11 and 12, LOVE type 2 with 20 and 21, CASE 3 with 31, POPULARIZE type 4 with 41 and
   * 42, and so on up to AUTOSEND type 9 with 91; values 12, 20 and 41 have no TYPE field of their
   * own.
   */
  public final static short SUBSCIBE_TYPE_MATCH = 1;
  public final static short SUBSCIBE_VALUE_APPOINTMENT = 12;
  public final static short SUBSCIBE_VALUE_REPAYMENT = 20;
  public final static short SUBSCIBE_VALUE_LOVE = 21;
  public final static short SUBSCIBE_TYPE_LOVE = 2;
  public final static short SUBSCIBE_VALUE_CASE = 31;
  public final static short SUBSCIBE_TYPE_CASE = 3;
  public final static short SUBSCIBE_VALUE_EBATE = 41;
  public final static short SUBSCIBE_VALUE_POPULARIZE = 42;
  public final static short SUBSCIBE_TYPE_POPULARIZE = 4;
  public final static short SUBSCIBE_TYPE_FRIENDAPPOINTMENT = 5;
  public final static short SUBSCIBE_VALUE_FRIENDAPPOINTMENT = 51;
  public final static short SUBSCIBE_TYPE_COMMEND = 6;
  public final static short SUBSCIBE_VALUE_COMMEND = 61;
  public final static short SUBSCIBE_TYPE_PURSUE = 7;
  public final static short SUBSCIBE_VALUE_PURSUE = 71;
  public final static short SUBSCIBE_TYPE_ACTIVITY = 8;
  public final static short SUBSCIBE_VALUE_ACTIVITY = 81;
  public final static short SUBSCIBE_TYPE_AUTOSEND = 9;
  public final static short SUBSCIBE_VALUE_AUTOSEND = 91;

  /**
   * Lists values between dots, with a leading and a trailing dot, so one value can be tested as a
   * whole token: contains(".51.") is true, while contains(".1.") is false even though "11" holds a
   * 1. The string carries ten values and omits REPAYMENT (20) and AUTOSEND (91).
   */
  public final static String ALL_SUBSCIBE_VALUE = ".11.12.21.31.41.42.51.61.71.81."; //全部订阅value

  //约会状态常量
  public final static Short DATE_STATUS_ALL = (short) -1;
  /**
   * DATE_STATUS_ALL (-1) lies outside the 0 to 3 range of the other four statuses. These are
   * autoboxed through Short.valueOf; compare them with equals() so the result does not depend on
   * where the other Short came from.
   */
  public final static Short DATE_STATUS_UNVIEW = (short) 0;
  public final static Short DATE_STATUS_AGREE = (short) 1;
  public final static Short DATE_STATUS_WAIT = (short) 2;
  public final static Short DATE_STATUS_REJECT = (short) 3;

  //约会删除状态常量
  public final static Short DATE_OBJCT_DELETE = (short) 1;
  /**
   * Delete flag 1 and not-deleted 0, as boxed Shorts.
   */
  public final static Short DATE_OBJCT_UNDELETE = (short) 0;

  //约会提醒状态常量
  public final static Short DATE_MSG_NOTHING = (short) 0;
  /**
   * Reminder states run 0 for nothing, then 1 and 2.
   */
  public final static Short DATE_MSG_UNVIEW = (short) 1;
  public final static Short DATE_MSG_VIEW = (short) 2;
  //约会排序方式
  public final static Short DATE_ORDER_ASC = (short) 0;
  /**
   * Sort order 0 is ascending and 1 is descending.
   */
  public final static Short DATE_ORDER_DESC = (short) 1;
  //约会发信邮件状态
  public final static Short DATE_UNSEND_INFORM = (short) 0;
  /**
   * 0 marks the notice mail as not yet sent and 1 as sent.
   */
  public final static Short DATE_SEND_INFORM = (short) 1;
  //约会类型
  public final static Short DATE_TYPE_HOME = (short) 1; //我在家里
  public final static Short DATE_TYPE_PARTY = (short) 2; //我来请客
  /**
   * Dating scene codes run 1 to 12 with no gaps, one per field.
   */
  public final static Short DATE_TYPE_ENVIRONS = (short) 3;
  public final static Short DATE_TYPE_KEEPFIT = (short) 4; //保持苗条
  public final static Short DATE_TYPE_FOOD = (short) 5; //品尝美食
  public final static Short DATE_TYPE_MUSIC = (short) 6; //享受音乐
  public final static Short DATE_TYPE_PARK = (short) 7; //携手公园
  public final static Short DATE_TYPE_COFFEE = (short) 8; //共品咖啡
  public final static Short DATE_TYPE_CALAOK = (short) 9; //卡拉OK
  public final static Short DATE_TYPE_MOVIE = (short) 10; //看场电影
  public final static Short DATE_TYPE_SHOPPING = (short) 11; //购物
  public final static Short DATE_TYPE_CAR = (short) 12; //欣赏车展
  //会员择偶条件常量
  public final static Short MEMBEROBJECT_AGE1 = new Short("19");
  /**
   * Unlike the autoboxed fields, these age, height and weight bounds are created with new
   * Short(String), so each is its own object outside the Short cache; == against another Short of
   * the same number is false, and equals() or unboxing must be used. Each pair gives a lower (1)
   * and an upper (2) bound: age 19 to 80, height 150 to 190, weight 30 to 90.
   */
  public final static Short MEMBEROBJECT_AGE2 = new Short("80");
  public final static Short MEMBEROBJECT_HEIGHT1 = new Short("150");
  public final static Short MEMBEROBJECT_HEIGHT2 = new Short("190");
  public final static Short MEMBEROBJECT_WEIGHT1 = new Short("30");
  public final static Short MEMBEROBJECT_WEIGHT2 = new Short("90");
  /**
   * The salary bounds 0 and 20000 are autoboxed Integers, so equals() or intValue() is needed to
   * compare them by value.
   */
  public final static Integer MEMBEROBJECT_SALARY1 = 0;
  public final static Integer MEMBEROBJECT_SALARY2 = 20000;
  public final static Integer MEMBEROBJECT_WORKCITY = 1010000;
  //常量
  public final static Byte UN_TEMP = new Byte("0");
  /**
   * IS_TEMP and UN_TEMP are separate Byte objects made with new, so compare them with equals() or
   * after unboxing.
   */
  public final static Byte IS_TEMP = new Byte("1");
  /** 特殊常量 - 红娘 */
  public final static int MATCHMAKER_PAGE_SIZE = 3;

  //公用常量
  public final static Byte UN_CHECK = new Byte("0");
  /**
   * The check flags come as a Byte pair and a Short pair, each 0 for unchecked and 1 for checked,
   * and all four are made with new, so == against any other instance is false even when the number
   * matches.
   */
  public final static Byte IS_CHECK = new Byte("1");
  public final static Short UN_CHECK_SHORT = new Short("0");
  public final static Short IS_CHECK_SHORT = new Short("1");
  //会员资料
  public final static Short MEMBER_VERIFY_UNVERIRY = (short) 0;
  /**
   * Member verification uses 0 for unverified, 1 for not passed and 9 for passed, leaving 2 to 8
   * undefined; 9 is also the value of VIP_SERVICE, so a bare number does not show which field it
   * came from.
   */
  public final static Short MEMBER_VERIFY_NOPASS = (short) 1;
  public final static Short MEMBER_VERIFY_PASS = (short) 9;
  public final static Short MEMBER_STATUS_OPEN = (short) 0;
  public final static Short MEMBER_STATUS_HIDDEN = (short) 1;
  public final static Short VIP_SERVICE = (short) 9;
  public final static Short ZHENAI_ACTIVITY_SERVICE = (short) 10;
  /**
   * The system-granted service code 1000 sits far above the other service codes 9, 10 and 11, but
   * it is still inside the short range.
   */
  public final static Short SYS_VIP_SERVICE = (short) 1000; //系统赠送服务
  public final static Short CONTACT_WITH_ME = (short) 2; // 认识的会员
  //会员服务
  public final static Short VIP_SERVICE_GOLDMEMBERTYPE = (short) 11;
  /**
   * The gold member type service is 11 and the time-based service is 3.
   */
  public final static Short VIP_SERVICE_TIME = (short) 3;

  /**
   * Sender identity for site mail: two addresses, a numeric user id and a display name.
   */
  public final static String FROM_SITE_EMAIL = "admin@matchsite.example";
  public final static String FROM_SITE_EMAIL_HONGNIANG = "hongniang@matchsite.example";
  /**
   * A boxed Long; Long.valueOf caches only -128 to 127, so 96333L from two sources can be
   * different objects, and equals() is needed.
   */
  public final static Long FROM_SITE_USERID = 96333L;
  public final static String FROM_SITE_USERNAME = "缘分网";

  //历史站内邮箱
  public final static int EMAIL_LIMIT_OBJECT = 1;

  //在线会员显示
  public final static Short ActionType_ONLINE = (short) 1; //上线
  /**
   * The online cache holds at most 100 records per its comment; the refresh interval 2 and maximum
   * idle time 9 carry no unit in this class.
   */
  public final static int MAXONLINERREORDS = 100; //缓存记录最大条数
  public final static int ONLINEREFRESH = 2; //在线会员定时刷新时间间隔
  public final static int ONLINEMAXTIME = 9; //在线的会员可以不上线的最大时间

  //浏览会员分表常量
  public final static Long MEMBERVIEWHISTORY_TABLE_PORT = 250000L; //分表端口常量

  //信息查看类型常量
  public final static Short VIEW_APPOINTMENT = (short) 1;
  /**
   * View type codes are not contiguous: 1 to 9, then 12 to 16, with VIEW_Rose at 32, so a range
   * test such as 1 to 16 would miss VIEW_Rose and would also take in 10 and 11, which no field
   * here defines.
   */
  public final static Short VIEW_SITE_COMMENT = (short) 2;
  public final static Short VIEW_LOVE = (short) 3;
  public final static Short VIEW_PURSUE = (short) 4;
  public final static Short VIEW_WHO_LOOK_ME = (short) 5;
  public final static Short VIEW_MAIL_NAMELESS = (short) 6;
  public final static Short VIEW_LEER = (short) 7;
  public final static Short VIEW_Rose = (short) 32;
  public final static Short VIEW_ADMIRE = (short) 8;
  public final static Short VIEW_CREDIT = (short) 9;
  public final static Short VIEW_MAIL_FREEVIP = (short) 12;
  public final static Short VIEW_MAIL_MATCH = (short) 13;
  public final static Short VIEW_SYS_MSG = (short) 14;
  public final static Short VIEW_IDCARD_RECEIVE = (short) 15;
  public final static Short VIEW_IDCARD_AGREE = (short) 16;

  /**
   * The lookup table name is a plain string, and linked members are capped at 5.
   */
  public final static String LOOKBASETABLE = "Memberbaseinfo"; //查找库
  public final static int MAX_MEMBER_COUNT = 5; //关联会员最大记录数
  //站内邮箱
  public final static int UNVERIFY_FOLD = -1; //未审核邮件
  /**
   * Folder numbers mix int and short fields, and UNVERIFY_FOLD is -1. Match and system mail keep
   * their recycle bins three above the folder (21 to 24, 31 to 34), while free service uses 11 for
   * the folder, 14 for drafts and 17 for the bin.
   */
  public final static int RECEIVER_FOLD = 1; //收件箱
  public final static int STARLEVEL_FOLD = 51; //星级文件夹的最高星级级别+1
  public final static int SEND_FREE_FOLD = 71; //免费服务文件夹
  public final static int SENDER_FAILURE_FOLD = 2; //发信未成功
  public final static int SENDER_SUCCESS_FOLD = 3; //发信成功
  public final static int CANCLE_FOLD = 4; //草稿箱
  public final static int DELETE_FOLD = 5; //收件箱回收站
  public final static int CANCLE_SEND_FOLD = 6; //发信未成功回收站
  public final static int RECEIVER_VIP_MAIL_DELETED = 7; //VIP邮件回收站
  public final static int SENDER_DELETED = 9; //成功发出回收站
  public final static short FREEVIP_FOLDER = 11; //免费服务
  public final static short FREEVIP_FOLDER_CANCLE = 14; //免费服务草稿箱
  public final static short FREEVIP_FOLDER_DELETED = 17; //免费服务回收站
  public final static short MATCH_MAIL = 21; //配对邮件
  public final static short MATCH_MAIL_DELETED = 24; //配对邮件回收站
  public final static short SYSTEM_MSG = 31; //系统邮件
  public final static short SYSTEM_MSG_DELETED_ = 34; //系统邮件回收站
  public final static int SYSTEM_TEMPLATE_FOLD = 41; //系统模板
  public final static int PAY_TEMPLATE_FOLD = 61; //付费服务模板

  /**
   * Data source flags: 0 for new and 1 for old.
   */
  public final static int DATA_FROM_NEW = 0;
  public final static int DATA_FROM_OLD = 1;

  //发信类型
  public final static short MAIL_TYPE_WEBMAIL = 1;
  /**
   * Mail type codes are 1 to 3, then 11 for MMF.
   */
  public final static short MAIL_TYPE_ANONY = 2;
  public final static short MAIL_TYPE_MAILVERIFY = 3;
  public final static short MAIL_TYPE_MMF = 11;

  //搜索条件
  public final static Integer Search_Type_ManForty = 1;
  /**
   * Search preset codes run 1 to 17 as autoboxed Integers, one per preset; compare them with
   * equals() or intValue().
   */
  public final static Integer Search_Type_WomanForty = 2;
  public final static Integer Search_Type_ManMarryLate = 3;
  public final static Integer Search_Type_WomanMarryLate = 4;
  public final static Integer Search_Type_Diamond = 5;
  public final static Integer Search_Type_White = 6;
  public final static Integer Search_Type_Teacher = 7;
  public final static Integer Search_Type_Doctor = 8;
  public final static Integer Search_Type_Profess = 9;
  public final static Integer Search_Type_Manager = 10;
  public final static Integer Search_Type_IT = 11;
  public final static Integer Search_Type_SOHO = 12;
  public final static Integer Search_Type_Gov = 13;
  public final static Integer Search_Type_Steel = 14;
  public final static Integer Search_Type_BusinessManaer = 15;
  public final static Integer Search_Type_Finance = 16;
  public final static Integer Search_Type_Passion = 17;

  //婚恋状况
  public final static Short Marriage_Marriaged = (short) 2;
  /**
   * Unmarried is 1 and married is 2, the reverse of declaration order.
   */
  public final static Short Marriage_UnMarriage = (short) 1;

  //Token
  public final static String TOKEN_NAME = "tokenname";
  /**
   * Two token names and the message key for an invalid token, all as strings.
   */
  public final static String TOKEN_NAME_ACTION = "actionToken";
  public final static String INVALID_TOKEN_CODE = "invalid.token";

  //认识会员&投诉信息条件常量
  public final static Short IMPEACH_VERIFY_NOT = (short) 0; //未审核
  /**
   * Report review states: 0 not reviewed, 1 found true, 2 found untrue.
   */
  public final static Short IMPEACH_VERIFY_APPORVE = (short) 1; //审核属实
  public final static Short IMPEACH_VERIFY_NOAPPORVE = (short) 2; //审核不属实

  //认识会员信息限制
  public final static Short IMPEACH_PER_DAY = (short) 5;
  /**
   * Report limits as boxed Shorts: 5 for the per-day field and 1 for the two-day field.
   */
  public final static Short IMPEACH_NUMBER_TWODAY = (short) 1;

  //信用筹码认证常量

  public final static short CREDIT_VERIFY_UNWRITE = 0; //用户未填写
  /**
   * Credit verification states run 0 to 3 as primitive shorts, so == compares them by value.
   */
  public final static short CREDIT_VERIFY_UNVERIFY = 1; //用户未认证
  public final static short CREDIT_VERIFY_PASS = 2; //用户认证通过
  public final static short CREDIT_VERIFY_UNPASS = 3;//用户认证不通过

  //会员渠道来源id cookie名称
  public static final String STEP_IDS_COOKIE_NAME = "stepids";
  /**
   * Cookie names for the channel source, plus the from-value for one channel.
   */
  public static final String CHANNEL_ID_COOKIE_NAME = "channelId";
  public static final String CHANNEL_SID_COOKIE_NAME = "sid";
  public static final String CHANNEL_FROM_COOKIE_NAME = "from";
  public static final String CHANNEL_LINKID_COOKIE_NAME = "linkid";
  public static final String CHANNEL_FROMID_ZHIYI = "smarttrade";
  /**
   * Holds seconds, not days: 86400 seconds per day times 180 gives 15,552,000, computed in int
   * arithmetic and well within int range.
   */
  public static final int CHANNEL_ID_SAVE_DAYS = 86400 * 180;

  //渠道统计核心步骤id
  public static final Integer ACTION_STEP_LOG_AUDITSUCCESS = 101;
  /**
   * Core step ids for channel statistics, 101 and 201, as autoboxed Integers.
   */
  public static final Integer ACTION_STEP_LOG_VIPSUCCESS = 201;

  //真爱爱情故事
  public final static String LOVESTORY_IMAGE_PATH = "/photo/lovestory/";
  /**
   * Joining two constant strings makes this a compile-time constant as well,
   * "/photo/lovestory/prize/"; the base path already ends in a slash, so none is added between the
   * parts.
   */
  public final static String LOVESTORY_PRIZE_IMAGE_PATH =
      LOVESTORY_IMAGE_PATH + "prize/";

  //爱情故事审核状态常量
  public static final short LOVESTORY_VERIFY_UNVERIFY = 0; //未审核
  /**
   * Love story review states: 0 unreviewed, 1 passed, 2 not passed.
   */
  public static final short LOVESTORY_VERIFY_PASS = 1; //审核通过
  public static final short LOVESTORY_VERIFY_UNPASS = 2;//审核不通过

  //爱情故事删除标记常量
  public static final Short LOVESTORY_DELETE = (short) 1;
  /**
   * Delete flag 1 and not-deleted 0, as boxed Shorts.
   */
  public static final Short LOVESTORY_UNDELETE = (short) 0;

  //开通新服务，赠送的贵宾会员提醒类型常量
  public static final Short VIPMATCH_TPYE_WOOER = (short) 1;
  /**
   * Reminder kinds for the gifted VIP run 1 to 5.
   */
  public static final Short VIPMATCH_TPYE_LEER = (short) 2;
  public static final Short VIPMATCH_TPYE_MAIL = (short) 3;
  public static final Short VIPMATCH_TPYE_COMMEND = (short) 4;
  public static final Short VIPMATCH_TPYE_IM = (short) 5;

  /**
   * SMS reminder flag: 1 for yes, 0 for no.
   */
  public static final Short VIPMATCH_YES = (short) 1; //贵宾会员短信提醒
  public static final Short VIPMATCH_NO = (short) 0;

  /**
   * Lead time before VIP expiry is 0 days.
   */
  public static final Short DAYS_BEFORE_VIP_END = (short) 0; //vip服务到期提前天数

  //到期提醒生成的原始问卷
  public static final Short ORIGINALSURVEY_VERIFY = (short) 1;
  /**
   * Original survey state: 1 verified, 0 not.
   */
  public static final Short ORIGINALSURVEY_UNVERIFY = (short) 0;

  //最新调查
  public static final short IS_INVALID_YES = 1; //最新调查有截至日期
  /**
   * 1 means the survey has an end date and 0 means it has none.
   */
  public static final short IS_INVALID_NO = 0; //最新调查无截至日期

  /** 保证调查有效时间的调查数目 */
  public static final short SURVEY_NEW_NUMBER = 10;
  // 问题或结果的单选、多选常量
  public static final short SURVEY_CHOOSE_SINGLE = 0; //单选
  /**
   * Question choice mode: 0 single, 1 multiple.
   */
  public static final short SURVEY_CHOOSE_MULTI = 1; //多选

  // surveyMap的类型
  public static final short SURVEY_TYPE_HISTORY = 1; //历史
  /**
   * The four survey map types are distinct powers of two, so they can be OR-ed without collision;
   * for example, HISTORY | HOT gives 5, and 5 & HOT is non-zero.
   */
  public static final short SURVEY_TYPE_RECENT = 2; //新
  public static final short SURVEY_TYPE_HOT = 4; //热门
  public static final short SURVEY_TYPE_SEARCH = 8; //搜索

  public static final short SURVEY_VOTER_IS_DELETE = 1; //调查问卷删除
  public static final short SURVEY_VOTER_UN_DELETE = 0;
  public static final int COUNT_TAG = 4;

  //论坛是否显示征婚征友宝典的标识
  public static final short IS_SHOW = 1;
  /**
   * Display flag: 1 shown, 0 hidden.
   */
  public static final short NOT_SHOW = 0;

  //会员积分
  /** 邀请好友为朋友 */
  public final static Short INVITED_FRIEND_SCORE = (short) 1;
  /** 邀请的好友注册成功并通过身份认证 */
  public final static Short INVITED_FRIEND_SCORE2 = (short) 2;
  /** 在个人资料中填入MSN号码 */
  public final static Short MSN_SCORE = (short) 3;
  /** 在个人资料中填入QQ号码 */
  public final static Short QQ_SCORE = (short) 4;
  /** 上传本人的照片到网站 */
  public final static Short UPLOAD_PIC_SCORE = (short) 5;
  /** 上传非本人的照片到网站 */
  public final static Short OLD_UPLOAD_SCORE = (short) 6;
  /** 删除网站上已存在的照片，减掉相应的分数 */
  public final static Short DELETE_PIC_SCORE = (short) 7;
  /** 购买普通VIP获得的积分 */
  public final static Short VIP_SCORE = (short) 8;
  /** 购买信用筹码VIP获得的积分 */
  public final static Short CREDIT_VIP_SCORE = (short) 9;
  /** 购买单项VIP服务获得的积分 */
  public final static Short ORD_VIP_SCORE = (short) 10;

  // 支付方式
  public static final String PAYMENT_IPS = "1";// IPS
  /**
   * Payment methods are the strings "1", "2", "3" and "7", so they must be compared with equals()
   * against request text.
   */
  public static final String PAYMENT_PAYPAL = "2";// PAYPAL
  public static final String PAYAMENT_VNET = "3";// VNET
  public static final String PAYAMENT_VNET_SH = "7";// 外站付款
  // 汇款状态
  public static final Integer REMIT_STATUS_NO = new Integer(1); // 未确认
  /**
   * The remit statuses come from new Integer, so each is a distinct object, and == against an
   * Integer from autoboxing or Integer.valueOf is false even for the same number.
   */
  public static final Integer REMIT_STATUS_YES = new Integer(2); // 已确认
  public static final Integer REMIT_STATUS_REVOKE = new Integer(3); // 已撤销
  // 汇款类型
  public static final Integer REMIT_RECORD_TYPE_REMIT = new Integer(1); // 汇款

  // 会员生成HTML时分表
  public static final int MEMBER_HTML_SPLIT_NUM = 3000; // 每个表3000
  /**
   * Per its comment, 1111 is the count added for each folder, alongside 3000 per table.
   */
  public static final int MEMBER_HTML_FONDER_ADDNUM = 1111; // 每个文件夹添加的数目
  public static final String MEMBER_HTML_EXTNAME = ".html";
  /**
   * Both suffixes end in ".html", so a name built with MEMBER_ZIPHTML_EXTNAME also passes an
   * endsWith(MEMBER_HTML_EXTNAME) test; check for the zip suffix first when telling them apart.
   */
  public static final String MEMBER_ZIPHTML_EXTNAME = "_zip.html";

  //聚焦新闻
  public final static String NEWS_IMAGE_PATH = "/photo/zhenainews/";

  //resin的变量
  public final static int MEMBERCACHETIME = 100 * 24 * 60 * 60;

  //初始化参数
  public final static String IMAGE_SERVER =
      InitParameter.getValue("imageserver"); //图片

  //搜索的存储过程名称
  public final static String SEARCH_CONDIATION_NAME = "SEARCH_CONDIATION_NAME";
  /**
   * Search keys: the condition name and the two procedure keys hold their own field name as their
   * value, while the rest are lowercase key strings.
   */
  public final static String SEARCH_CONDIATION_HASH = "hash";
  public final static String SEARCH_STORED_PROCEDURE =
      "SEARCH_STORED_PROCEDURE";
  public final static String SEARCH_IDSTORED_PROCEDURE =
      "SEARCH_IDSTORED_PROCEDURE";
  public final static String MYMEMBERID = "mymemberid";
  public final static String MYSEX = "mysex";
  public final static String TAGNAME = "tagname";
  public final static String TAGNAMES = "tagnames";
  public final static String TAGID = "tagid";
  public final static String ORDERBY = "orderby";
  public final static String ORDERRULE = "orderrule";

  //缓存的用户基本信息关键字
  public final static String MEMBERBASEINFOKEY = "MEMBERBASEINFOKEY";
  /**
   * Cache keys for member info, each equal to its own field name.
   */
  public final static String MEMBEROBJECTINFOKEY = "MEMBEROBJECTINFOKEY";
  public final static String MEMBERCREDITINFOKEY = "MEMBERCREDITINFOKEY";
  //自动保存表中字段
  //开始  100-299
  public final static int NEWSTORYADD = 100;
  /**
   * Field ids for auto-saved entries, inside the 100 to 299 band noted above; the eight shown run
   * 100 to 107 with no gaps.
   */
  public final static int NEWDIAMONDADD = 101;
  public final static int COLLECT_FIRSH = 102;
  public final static int COLLECT_STAR_ZHENAITONG = 103;
  public final static int COLLECT_STAR_COMMON = 104;
  public final static int INDEX_LOVESTORY_LEFT = 105; //首页左侧爱情故事
  public final static int INDEX_LOVESTORY_RIGHT = 106; //首页右侧爱情故事
  public final static int INDEX_STAR = 107; //首页明星会员

  //-----------------------  002  锣鼓厅  -----------------------------
  /**
   * 锣鼓厅图片所在服务器文件夹名称，不带域名
   */
  public final static String GZT_IMAGE_PATH = "/photo/gzt2/";
  /**
   * 状态：1待上传资料 2待审核 3通过审核 4审核未成功，请重新提交 5审核未成功，无法再提交 6其它
   */
  public final static Short GZT_VERIFY_SUCCESS = (short) 3;

  public final static String SEARCH_96333_PASSWORD =
      "CHANGE_ME_SEARCH_PASSWORD";

  /**
   * 5460服务数据帐号，全局唯一
   */
  public final static Short MEMBER_STATUS_5460 = (short) 10;

  //mytags返回结果常量
  public final static int STATUS_OK = 0;
  /**
   * Result codes run 0 to 4, plus FOCUS_FORBIDDEN at 14, which is declared between 3 and 4.
   */
  public final static int STATUS_NODATA = 1;
  public final static int STATUS_HIDDEN = 2;
  public final static int STATUS_FORBIDDEN = 3;
  public final static int STATUS_FOCUS_FORBIDDEN = 14;
  public final static int STATUS_NOTPASS = 4;

  /**
   * Name strings; MemberNewInfo alone holds a dotted qualified name.
   */
  public final static String MAILOFSEND = "MailOfSend";
  public final static String MAILOFRECEIVE = "MailOfReceive";
  public final static String MYMAILCONTENT = "MyMailContent";
  public final static String NEWMYMAILCONTENT = "MailContent";
  public final static String MYMAILHISTORY = "MyMailHistory";
  public final static String MemberNewInfo = "d3_96333_Msg.MemberNewInfo";
  public final static String MEMBERVERIFYINFO = "MemberVerifyInfo";
  public final static String MYMATCH = "MyMatch";

  //审核字段常量
  //  0 - 没有审核
  public final static String MEMBER_FIELD_VERIFY_UNVERIFY = "0";
  //  1 - 通过
  public final static String MEMBER_FIELD_VERIFY_PASS = "1";
  //  2 - 不通过
  public final static String MEMBER_FIELD_VERIFY_NOPASS = "2";

  // 红娘服务回复状态
  public final static String HONGNIANG_WATI = "15"; // 等待中
  /**
   * Matchmaker reply states are the strings "15" to "18", so compare them with equals(), not by
   * number.
   */
  public final static String HONGNIANG_ACCEPT = "16"; // 接受
  public final static String HONGNIANG_MAYBE = "17"; // 也许
  public final static String HONGNIANG_REFUSE = "18"; // 拒绝

  // 试用状态
  public static final int TRIAL_NOTUSING = 0;
  /**
   * Each ended trial state is the negation of its in-use state: free is 1 and -1, paid is 2 and
   * -2, and 0 means not in use. A value below zero therefore marks ended service, and its absolute
   * value tells which kind it was.
   */
  public static final int TRIAL_FREEUSING = 1;
  public static final int TRIAL_FREEUSED = -1; //试用期到
  public static final int TRIAL_PAIDUSING = 2;
  public static final int TRIAL_PAIDUSED = -2; //充值用户的服务到期

  // 会员信用等级 - 一个互斥
  public static final int CREDIT_START_MINI = 1; // 闪亮之星
  /**
   * Credit star levels run 1 to 3.
   */
  public static final int CREDIT_START_SMALL = 2; // 尊贵之星
  public static final int CREDIT_START_BIG = 3;

  // 身份证回复状态
  public static final int IDCARD_AGREE = 1; // 同意
  /**
   * ID card reply: 1 agree, 2 refuse.
   */
  public static final int IDCARD_REFUSE = 2; // 拒绝

  // 纯数据通知
  //  留言板回复
  public static final int IM_DBMSG_LEER_REPLY = 1;
  //  情缘推介
  public static final int IM_DBMSG_QINGYUAN = 2;
  //  发送身份证
  public static final int IM_DBMSG_IDCARD_SEND = 3;
  //  同意交换身份证信息
  public static final int IM_DBMSG_IDCARD_AGREE = 4;
  //  新的名片
  public static final int IM_DBMSG_NEW_CALLINGCARD = 5;
  //  红娘服务评分
  public static final int IM_DBMSG_HONGNIANG_PIFENG = 6;

  // 活动通知
  //  邮件
  public static final int IM_ACTMSG_MAIL = 1000;
  //  礼物
  public static final int IM_ACTMSG_GIFT = 1001;
  //  留言板
  public static final int IM_ACTMSG_LEER = 1002;
  //  查看资料
  public static final int IM_ACTMSG_VIEW = 1003;
  /**
   * The activity codes continue from 1004 to 1007, but MSG_TEMPLATE has entries only for 1000 to
   * 1003, so get() with one of these returns null.
   */
  public static final int IM_QUESTION_TIWE_VIEW = 1004;
  public static final int IM_QUESTION_ANSWER_VIEW = 1005;
  public static final int IM_RELATION_REQUEST = 1006;
  public static final int IM_REQUEST_APPECT = 1007;

  // 底部提醒cookie名称
  public static final String IM_REMIND_COOKIE_NAME = "bottomRemind";
  /**
   * Cookie names for the bottom reminders.
   */
  public static final String IM_REMIND_VIS_PHOTO = "visPhoto";
  public static final String IM_REMIND_GZT_NAME = "isAuthGzt";

  // OUT通知消息
  //  查看
  public static final int IM_OTHERMSG_VIEW = 2000;

  // 生活秘籍
  // 留言板是否查看
  public static final int LEERNEWEST_NOT_READ = 0; // 未查看
  /**
   * Read flag: 0 unread, 1 read.
   */
  public static final int LEERNEWEST_IS_READ = 1; // 己查看
  // 留言板是否接受
  public static final int LEERNEWEST_ACCEPT = 0; // 默认未处理
  /**
   * LEERNEWEST_ACCEPT (0) is the unhandled default and shares 0 with LEERNEWEST_NOT_READ, so
   * values from these two groups cannot be told apart by number.
   */
  public static final int LEERNEWEST_IS_ACCEPT = 1; // 己接受
  public static final int LEERNEWEST_NOT_ACCEPT = 2; // 己拒绝
  public static final int LEERNEWEST_IS_HIDE = 3; // 己隐藏

  /**
   * The default reply id is a boxed Long 0L; the page size is 10 and the reply status is 1.
   */
  public static final Long LEERNEWEST_DEFAULT_REPLYID = 0L;
  public static final int LEERNEWEST_PAGESIZE = 10;
  public static final int LEERNEWEST_REPLYSTATUS = 1;

  // 新版问答在提问时对错误问题的惩罚值
  public static final int QUESTIONMEMBER_NORMAL = 0;
  /**
   * Penalty codes run 0 to 4. The same words appear in VERIFYSTATUS below with different numbers
   * (restrict is 2 here and 1 there, forbid 3 and 15, logout 1 and 14), so moving between the two
   * groups needs an explicit mapping.
   */
  public static final int QUESTIONMEMBER_LOGOUT = 1;
  public static final int QUESTIONMEMBER_RESTRICT = 2;
  public static final int QUESTIONMEMBER_FORBID = 3;
  public static final int QUESTIONMEMBER_WARN = 4;

  // 会员状态常量
  public static final int VERIFYSTATUS_NORMAL = 9; // 没有被封
  /**
   * Member status codes are not contiguous: 1, 5, 9, 14 and 15.
   */
  public static final int VERIFYSTATUS_LOGOUT = 14; // 25天注销
  public static final int VERIFYSTATUS_RESTRICT = 1; // 限制
  public static final int VERIFYSTATUS_FORBID = 15; // 永久封号
  public static final int VERIFYSTATUS_INNERID = 5; // 内部会员

  //会员是否上传可见头像 userstatus
  public static final int USER_STATUS_NO_LOGIN = 2; //未上传头像
  /**
   * User status values are not in display order: 1 uploaded, 2 none, 3 uploaded but unchecked.
   */
  public static final int USER_STATUS_NO_VISUAL = 3; //已上传头像 未审核
  public static final int USER_STATUS_HAVE_VISUAL = 1; //已上传头像

  /**
   * Filled by the second static block with keys 1 to 9, so any other key returns null; final fixes
   * only the reference, and entries can still be changed through this field.
   */
  public static final Map<Integer, String> HEAER_TEST =
      new HashMap<Integer, String>(); //爱情测试结果

  // IM消息模板
  public static final Map<Integer, String> MSG_TEMPLATE =
      new HashMap<Integer, String>();

  static {
    // 纯数据通知
    MSG_TEMPLATE.put(IM_DBMSG_LEER_REPLY,
        "有会员已经回复了您的秋波，<a href=\"http://album.matchsite.example/personal/getsendleerto.jsps\" target=\"_blank\" name=\"#msgInfo#\" class=\"lred\" >马上查看。</a>");
    // Each template is HTML ending in a link. Tokens wrapped in #, such as #msgInfo#, #nickname#,
    // #mailId#, #objectId# and #ta#, are stored literally, and nothing in this class replaces
    // them.
    MSG_TEMPLATE.put(IM_DBMSG_QINGYUAN,
        "您有新的每日情缘对象,<a href=\"http://profile.matchsite.example/qingyuan/index5.jsps\" target=\"_blank\" name=\"#msgInfo#\" class=\"lred\" >马上查看。</a>");
    MSG_TEMPLATE.put(IM_DBMSG_IDCARD_SEND,
        "有会员请求查看您的身份证信息，<a href=\"http://profile.matchsite.example/idcard/receiveList.jsps\" target=\"_blank\" name=\"#msgInfo#\" class=\"lred\" >马上查看。</a>");
    MSG_TEMPLATE.put(IM_DBMSG_IDCARD_AGREE,
        "有会员同意与您交换身份证信息，<a href=\"http://profile.matchsite.example/idcard/sendList.jsps\" target=\"_blank\" name=\"#msgInfo#\" class=\"lred\" >马上查看。</a>");
    MSG_TEMPLATE.put(IM_DBMSG_NEW_CALLINGCARD,
        "您收到了新的名片，<a href=\"http://profile.matchsite.example/personal/callingcardreceived.jsps\" target=\"_blank\" name=\"#msgInfo#\" class=\"lred\" >马上查看。</a>");
    MSG_TEMPLATE.put(IM_DBMSG_HONGNIANG_PIFENG,
        "请您为红娘服务评分,<a href=\"http://album.matchsite.example/personal/viparea.jsps#scoreul\" target=\"_blank\" name=\"#msgInfo#\" class=\"lred\" >马上评分。</a>");
    // 活动通知
    MSG_TEMPLATE.put(IM_ACTMSG_MAIL,
        "<span class=\"tblue\">#nickname#</span>给您发了新邮件！<br/><a href=\"http://profile.matchsite.example/personal/readmail.jsps?folder=1&table=0&orderby=0&mailid=#mailId#&readstatus=0\" target=\"_blank\" name=\"#msgInfo#\" class=\"lred\" >立即查看</a>");
    // Activity templates open with the #nickname# token in a styled span, then a line break before
    // the link.
    MSG_TEMPLATE.put(IM_ACTMSG_GIFT,
        "<span class=\"tblue\">#nickname#</span>给您送了新礼物！<br/><a href=\"http://album.matchsite.example/personal/getreceiverrose.jsps\" target=\"_blank\" name=\"#msgInfo#\" class=\"lred\" >立即查看</a>");
    MSG_TEMPLATE.put(IM_ACTMSG_LEER,
        "<span class=\"tblue\">#nickname#</span>给您发了新秋波！<br/><a href=\"http://album.matchsite.example/personal/getmyleers.jsps\" target=\"_blank\" name=\"#msgInfo#\" class=\"lred\" >立即查看</a>");
    // This text is the same as the IM_OTHERMSG_VIEW entry, so codes 1003 and 2000 map to identical
    // text.
    MSG_TEMPLATE.put(IM_ACTMSG_VIEW,
        "<span class=\"tblue\">#nickname#</span>正在查看您的资料，相逢是一种缘分，不如您也去<a href=\"http://album.matchsite.example/profile/getmemberdata.jsps?memberid=#objectId#\" target=\"_blank\" name=\"#msgInfo#\" class=\"lred\" >看看#ta#的资料</a>");
    // OUT通知
    MSG_TEMPLATE.put(IM_OTHERMSG_VIEW,
        "<span class=\"tblue\">#nickname#</span>正在查看您的资料，相逢是一种缘分，不如您也去<a href=\"http://album.matchsite.example/profile/getmemberdata.jsps?memberid=#objectId#\" target=\"_blank\" name=\"#msgInfo#\" class=\"lred\" >看看#ta#的资料</a>");
  }

  static {
    // Keys are autoboxed from int literals; a lookup with an int boxes it the same way, and
    // Integer equality is by value, so get(3) finds this map's third entry.
    HEAER_TEST.put(1, "你认为爱情应该让两个人一起成长。");
    HEAER_TEST.put(2, "你深信爱就是无私的奉献。");
    HEAER_TEST.put(3, "你追求能够获得成就感的爱情。");
    HEAER_TEST.put(4, "你追求浪漫的爱情，渴望被深层理解。");
    HEAER_TEST.put(5, "你追求彼此保留独立空间的爱情。");
    HEAER_TEST.put(6, "你渴望互相扶持、不离不弃的爱情。");
    HEAER_TEST.put(7, "你追求有新鲜感，充满乐趣的爱情。");
    HEAER_TEST.put(8, "你希望在爱情中充当对方的守护者。");
    HEAER_TEST.put(9, "你追求的爱情平淡而幸福，似细水长流。");
  }

}
