/*
 * Collects static helpers for a member-facing site. The text helpers truncate mixed Chinese and
 * Latin text by display width, where a char of code 255 or above counts two units and others count
 * one, and some append an ellipsis. Other helpers adjust text for HTML, format dates, and turn
 * member code fields into Chinese labels through SyscodeUtil lookups. The region helpers build
 * lookup keys from the first five or three digits of an 8-digit code padded with zeros. The
 * member-info builders load UserInfo records and fill display maps from those same helpers,
 * catching exceptions so callers get empty or partly filled results. The only shared state is the
 * logger and two constant phone regexes.
 */
package com.d3.d396333.common.util;

import com.coola.core.user.share.UserClient;
import com.coola.core.user.share.UserInfo;
import com.d3.bi.basecommon.util.ConvertUtil;
import com.d3.d396333.common.serviceutil.impl.HomePageUtil;
import com.d3.personal.service.UserInfoService;
import com.d3.personal.util.ZhenaiUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 此工具类用于常用方法，比如字符串的截取和判断等
 */
public final class StringUtil {
    /**
     * Shared commons-logging logger; in this class only CharSetAtoCharSetB writes to it.
     */
    private static Log log = LogFactory.getLog(StringUtil.class);

    /**
     * 判断字符串是否为null或只含空白
     */
    public static boolean isNullOrBlank(String str) {
        // Trimming first means a string of only spaces or tabs is treated the same as null or
        // empty.
        if (str == null || str.trim().length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 按分割长度截取字符串
     */
    public static String cutStr(String str, Integer len) {
        // Blank input, including null, yields "" rather than null. len must not be null, because
        // it is unboxed in the comparison below.
        if (!StringUtil.isNullOrBlank(str)) {
            /** 定义取出字串的长度常量 */
            Integer str_length = str.length();
            // This fast path compares the char count, not the width, so a short string of wide
            // chars can come back longer than len width units without an ellipsis.
            if (str_length <= len) { // 如果截取长度>=字串总长度，则返回字符串
                return str;
            } else {
                /** 定义循环字判断常量 */
                Integer n = 0;
                /** 定义截取总长度 */
                Integer subLength = 0;
                /** 循环字符串，码值不小于255的字符算两个长度，其余算一个 */
                for (n = 0; n < str_length; n++) {
                    /** 取出当前下标的字符 */
                    char valChar = str.charAt(n);
                    // Chars from 255 upward count as two units. When this branch is reached the
                    // string has more chars than len, and every char adds at least one unit, so
                    // the loop always breaks before the end.
                    if (valChar >= 255) {
                        /** 算作二个 */
                        subLength = subLength + 2;
                    } else {
                        subLength = subLength + 1;
                    }
                    // Break with n pointing at the first char that overflows, so the substring
                    // below stops before it. Example: cutStr("中国abc", 4) reaches 2, then 4, then 5
                    // at 'a', breaks with n = 2, and returns "中国...".
                    if (subLength > len) {
                        break;
                    }
                }
                /** 截取到超出长度的位置并加省略号 */
                return str.substring(0, n) + "...";
            }
        } else {
            return "";
        }
    }

    /**
     * The until argument counts wide chars, so the unit budget is until * 2. Chars below 255 cost
     * one unit and the rest cost two, and chars are kept while the running total stays within the
     * budget.
     */
    public static String cutString(String str, int until) {
        if (!StringUtil.isNullOrBlank(str)) {
            // Example: cutString("中国人民", 1) gives a budget of 2, so it keeps 中 (n = 2), stops at 国
            // (n = 4), and returns "中...".
            until = until * 2;
            java.lang.StringBuffer buffer = new java.lang.StringBuffer();
            int n = 0;
            for (int i = 0; i < str.length(); i++) { // 逐字匹配
                char c = str.charAt(i);
                if (c < '\u00ff') {
                    n = n + 1;
                } else {
                    n = n + 2;
                }
                if (n <= until) { // 符合要求就添加
                    buffer.append(c);
                } else { // 超了就断开
                    break;
                }
            }
            // The ellipsis is added only when something was dropped; a string that fits entirely
            // is returned as the same instance.
            if (buffer.toString().equals(str)) { // 字符串原来就短，也不用加省略号
                return str;
            } else {
                return buffer.toString() + "...";
            }
        } else {
            return "";
        }
    }

    /**
     * Same width-budget truncation as cutString, but it never appends an ellipsis. Callers below
     * add their own ".." or "..." when they need one.
     */
    public static String simpleCutString(String str, int until) {
        if (!StringUtil.isNullOrBlank(str)) {
            until = until * 2;
            java.lang.StringBuffer buffer = new java.lang.StringBuffer();
            int n = 0;
            for (int i = 0; i < str.length(); i++) { // 逐字匹配
                char c = str.charAt(i);
                if (c < '\u00ff') {
                    n = n + 1;
                } else {
                    n = n + 2;
                }
                if (n <= until) { // 符合要求就添加
                    buffer.append(c);
                } else { // 超了就断开
                    break;
                }
            }
            if (buffer.toString().equals(str)) { // 字符串原来就短，也不用加省略号
                return str;
            } else {
                // A string that was cut comes back as the kept prefix only, so the caller cannot
                // tell from the result whether it was shortened.
                return buffer.toString();
            }
        } else {
            return "";
        }
    }

    public static String cutStringByLength(String oldstr, int newstrlength) {
        // The byte count uses the platform default charset, so which strings fit depends on that
        // charset. For example, a newstrlength of 5 accepts up to 10 bytes.
        if (oldstr.getBytes().length <= newstrlength * 2) {
            return oldstr;
        } else {
            // Strings that are too long are cut to newstrlength - 1 wide units, two width units
            // less than the threshold, and then cutString appends "...".
            return cutString(oldstr, newstrlength - 1);
        }
    }

    /**
     * endpos is used as a length counted from beginpos, not as an end index. The value -2 in
     * either argument means half the trimmed length (plus one for endpos), and an endpos of -1
     * means through to the end.
     */
    public static String cutStringByLengthFrom(String oldstr, int beginpos, int endpos) {
        if (oldstr == null) {
            return "";
        }
        // The positions are worked out on the trimmed text, so leading spaces do not shift
        // beginpos.
        oldstr = oldstr.trim();
        if (beginpos == -2) {
            // Example: for the trimmed 10-char "abcdefghij" with both arguments -2, beginpos
            // becomes 5 and endpos becomes 6. 5 + 6 exceeds 10, so the result is substring(5),
            // "fghij".
            beginpos = oldstr.length() / 2;
        }
        // The start and the length are capped separately, at 234 and 235.
        if (beginpos > 234) {
            beginpos = 234;
        }
        if (endpos == -2) {
            endpos = oldstr.length() / 2 + 1;
        }
        if (endpos > 235) {
            endpos = 235;
        }

        // If the start is past the end, the result is "" instead of an exception. A start exactly
        // at the end yields "" through the substring below.
        if (oldstr.length() < beginpos) {
            return "";
        }
        // The fixed-length slice is used only when the whole slice fits; otherwise the text runs
        // to the end rather than throwing.
        if (endpos != -1 && oldstr.length() >= beginpos + endpos) {
            return replaceNewlineToBR(oldstr.substring(beginpos, beginpos + endpos));
        } else {
            return replaceNewlineToBR(oldstr.substring(beginpos));
        }
    }

    /**
     * Copies the text char by char and inserts "<br>" after some line breaks. A null value comes
     * back as null.
     */
    public static String replaceNewlineToBR(String value) {
        if (value != null) {
            StringBuffer stringBuffer = new StringBuffer(1024);
            for (int i = 0; i < value.length(); i++) {
                stringBuffer.append(value.charAt(i));
                // The punctuation test looks two chars back, which matches "\r\n" line endings
                // where i - 1 holds the '\r'. For "好。\r\n" the '\n' at index 3 sees '。' at index 1
                // and gets "<br>", while "好。\n" gets none.
                if (value.charAt(i) == '\n' && i > 1
                        && (value.charAt(i - 2) == '。' || value.charAt(i - 2) == '.' || value.charAt(i - 2) == '!'
                        || value.charAt(i - 2) == '！' || value.charAt(i - 2) == '?' || value.charAt(i - 2) == '？')) {
                    stringBuffer.append("<br>");
                }
            }
            return stringBuffer.toString();
        } else {
            return value;
        }
    }

    /**
     * Null or empty input returns "" before the filter runs. Otherwise MemberUtil.contentFilter
     * runs first and cutString then cuts to newstrlength - 1 wide units with "...".
     */
    public static String cutStringByLengthAndFilter(String oldstr, int newstrlength) {
        if (oldstr == null || oldstr.equals("")) {
            return "";
        }
        oldstr = MemberUtil.contentFilter(oldstr);
        return cutString(oldstr, newstrlength - 1);
    }

    /**
     * Any parse failure returns false, including null, empty text, decimals and values outside the
     * long range.
     */
    public static boolean isLong(String str) {
        try {
            new Long(str);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 功能：把源字符串中所有的子字符串s替换为目标字符串t
     *
     * @param string 源字符串
     * @param s      源子字符串
     * @param t      目标子字符串
     * @return java.lang.String 返回替换结果字符串
     */
    public static String replaceAll(String string, String s, String t) {
        // Replaces literal text, with no regex. After each replacement the search resumes just
        // past the inserted t, so text inside t is never scanned again.
        StringBuffer strBuf = new StringBuffer(string);
        String str = string;
        int start = 0;

        while (str.indexOf(s, start) != -1) {
            start = str.indexOf(s, start);
            strBuf.replace(start, start + s.length(), t);
            // Example: replaceAll("aa", "a", "ba") gives "baa" with start 2, then "baba" with
            // start 4, then finds no more matches and returns "baba".
            start += t.length();
            str = strBuf.toString();
        }
        return strBuf.toString();
    }

    ///
    ///按字节长度截取字符串，不加省略号
    ///
    public static String subString(String str, int until) {
        // Same unit budget as cutString, with no blank check and no ellipsis. str must not be
        // null, or str.length() throws.
        until = until * 2;
        java.lang.StringBuffer buffer = new java.lang.StringBuffer();
        int n = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '\u00ff') {
                n = n + 1;
            } else {
                n = n + 2;
            }
            if (n <= until) //符合要求就添加
            {
                buffer.append(c);
            } else { //超了就断开
                break;
            }
        }
        return buffer.toString();
    }

    /**
     * A diagnostic routine that returns nothing. It logs the input decoded through the default
     * charset, through each listed charset, and through every pair of encode and decode charsets.
     */
    public static void CharSetAtoCharSetB(String tempStr) {
        String retstr = tempStr;

        String[] CHARSET = {"gb2312", "GB2312", "GBK", "ISO-8859-1", "ANSI_X3.4-1968"};
        String[] CHARSETB = {"gb2312", "GB2312", "GBK", "ISO-8859-1", "ANSI_X3.4-1968"};
        StringBuffer buffer = new StringBuffer(1024);
        try {

            buffer.append("传入的原始值 =" + retstr + "\n<br>");

            buffer.append("得到缺省字符集的字节码转换为STRING" + new String(retstr.getBytes()) + "\n<br>");
            for (int i = 0; i < CHARSET.length; i++) {
                buffer.append("得到字符集:= " + CHARSET[i] + " 的字节码转换为STRING" + new String(retstr.getBytes(CHARSET[i])) + "\n<br>");
                for (int j = 0; j < CHARSETB.length; j++) {
                    buffer.append("得到字符集A:= " + CHARSET[i] + " 的字节码转换为字符集B：" + CHARSETB[j] + " 的STRING" + new String(retstr.getBytes(CHARSET[i]), CHARSETB[j]));
                }
            }
            // The whole report goes out as one log entry only after every conversion has
            // succeeded. An unsupported charset name sends control to the catch, and nothing is
            // logged.
            log.info(buffer.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //return number of search string in one string
    public static int getReplaceNum(String searchStr, String allStr) {
        // Note the argument order: the text to search is the second parameter. A blank value for
        // either argument gives 0.
        if (StringUtil.isNullOrBlank(allStr)) {
            return 0;
        }
        if (StringUtil.isNullOrBlank(searchStr)) {
            return 0;
        }
        int i = -1;

        int num = 0;
        // The search restarts one char after each hit, so overlapping matches are counted. For
        // example, "aa" in "aaa" counts 2.
        while ((i = allStr.indexOf(searchStr, i + 1)) > -1) {
            num++;

        }
        return num;
    } // end of getReplaceNum

    public static String filterHTMLTag(String str) {
        // Only '<' is escaped, which is enough to stop tags from forming; '>' and '&' pass through
        // unchanged.
        str = str.replaceAll("<", "&lt;");
        return str;
    }

    public static String formatTimestamp(String formatStr, Timestamp time) {
        // An empty pattern or a null time gives "" rather than an exception.
        if (StringUtils.isEmpty(formatStr) || time == null) {
            return "";
        }
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads.
        SimpleDateFormat sformat = new SimpleDateFormat(formatStr);
        return sformat.format(time);
    } // end of formatTimestamp

    /**
     * get format string of java.sql.Date
     *
     * @param formatStr format type
     * @param date      date object
     * @return string of the date after format
     */
    public static String formatSqlDate(String formatStr, Date date) {
        // There is no null handling here, unlike formatTimestamp and formatUtilDate.
        SimpleDateFormat sformat = new SimpleDateFormat(formatStr);
        return sformat.format(date);
    } // end of formatSqlDate

    /**
     * get format string of java.util.Date if date is null,then default is now
     *
     * @param formatStr format type
     * @param date      date object
     * @return string of the date after format
     */
    public static String formatUtilDate(String formatStr, java.util.Date date) {
        if (date == null) {
            date = new java.util.Date(System.currentTimeMillis());
        }
        SimpleDateFormat sformat = new SimpleDateFormat(formatStr);
        return sformat.format(date);
    }

    /**
     * Maps 0 to 3 to the credit review labels. Null and any other value fall back to the same
     * "未验证" label as 0.
     */
    public static String getCreditStatus(Short swh_CreditStatus) {
        String rv = "未验证";
        if (swh_CreditStatus == null || swh_CreditStatus.equals("")) {
            return rv;
        }
        short i = swh_CreditStatus.shortValue();
        switch (i) {
            case 0:
                rv = "未验证";
                break;
            case 1:
                rv = "未审核";
                break;
            case 2:
                rv = "审核通过";
                break;
            case 3:
                rv = "审核不通过";
                break;
            default:
                rv = "未验证";
        }
        return rv;
    }

    public static String getLoveStoryStatus(Short swh_StoryStatus) {
        // The value is unboxed, so a null status throws. 2 and 3 have their own labels, and every
        // other value, 1 included, reads as "结婚".
        short i = swh_StoryStatus.shortValue();
        switch (i) {
            case 2:
                return "订婚";
            case 3:
                return "恋爱";
            default:
                return "结婚";
        }
    }

    /**
     * Uses the same mapping as getLoveStoryStatus, so the date returned always belongs to the
     * status label shown: 2 picks engatetime, 3 picks lovetime, and anything else picks marrytime.
     */
    public static java.util.Date getLoveStoryStatusDate(Short swh_StoryStatus, java.util.Date marrytime,
                                                        java.util.Date engatetime, java.util.Date lovetime) {
        short i = swh_StoryStatus.shortValue();
        switch (i) {
            case 2:
                return engatetime;
            case 3:
                return lovetime;
            default:
                return marrytime;
        }
    }

    public static boolean hasInterpunction(String inputstring) {
        // The set holds ASCII punctuation plus full-width and Chinese symbols. Letters, digits and
        // spaces are not in it.
        char interpunction[] = {'!', '\"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':', ';',
                '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_', '`', '{', '|', '}', '~', '！', '“', '”', '＃', '￥',
                '％', '※', '’', '‘', '（', '）', '×', '＋', '，', '－', '。', '、', '；', '：', '《', '＝', '》', '？', '◎',
                '【', '÷', '§', '】', '…', '·', '『', '』', '～',};

        // Returns true at the first listed char found. Empty input returns false, and null throws.
        int len = inputstring.length();
        for (int i = 0; i < len; i++) {
            char ch = inputstring.charAt(i);
            for (int j = 0; j < interpunction.length; j++) {
                if (ch == interpunction[j]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 功能：根据codeid，来获取中文省份、城市名称
     *
     * @param codeid int型，地区codeid
     * @return 地区中文名称
     */
    public static String getChinaNameByCodeid(int codeid) {
        // Only 8-digit codes are resolved. Positive codes of any other length fall through and
        // return "", not "其他地区".
        if (codeid <= 0) {
            return "其他地区";
        }
        String codeidstr = String.valueOf(codeid);
        if (codeidstr == null) {
            codeidstr = "";
        }
        String tempName = "";
        if (codeidstr.length() == 8) {
            // The province key keeps the first five digits and pads with "000". For example,
            // 10114001 looks up province "10114000" and city "10114001", and the two names are
            // joined.
            tempName = SyscodeUtil.getprovince(codeidstr.substring(0, 5) + "000")
                    + SyscodeUtil.getcity(codeidstr);
            if (tempName == null || "".equals(tempName)) {
                // If both names come back empty, the fallback key keeps three digits and pads with
                // five zeros, so 10114001 tries "10100000".
                tempName = SyscodeUtil.getcountry(codeidstr.substring(0, 3) + "00000");
            }

            if (tempName == null || "".equals(tempName)) {
                tempName = "其他地区";
            }
        }
        return tempName;
    }

    /**
     * 功能：根据codeid，来获取中文省份、城市、区县名称
     *
     * @param codeid int型，地区codeid
     * @return 地区中文名称
     */
    public static String getChinaNameByCodeid2(int codeid) {
        if (codeid <= 0) {
            return "其他地区";
        }
        String codeidstr = String.valueOf(codeid);
        if (codeidstr == null) {
            codeidstr = "";
        }
        String tempName = "";
        if (codeidstr.length() == 8) {
            String city = "";
            // When the code is a district, the city name comes from the district's parent code and
            // the district name is appended. Otherwise the code itself is looked up as a city, and
            // the district part stays "".
            Map<String, String> districtMap = SyscodeUtil.getdistrict(codeidstr);
            String district = "";
            if (districtMap != null) {
                district = districtMap.get(SyscodeUtil.CODENAME);

                city = SyscodeUtil.getcity(districtMap.get(SyscodeUtil.PARENTCODEID));
            } else {
                city = SyscodeUtil.getcity(codeidstr);
            }
            // The province key is built from the original code, not the parent code, so it uses
            // the same five-digit prefix rule as getChinaNameByCodeid.
            tempName = SyscodeUtil.getprovince(codeidstr.substring(0, 5) + "000") + city + district;
            if (tempName == null || "".equals(tempName)) {
                tempName = SyscodeUtil.getcountry(codeidstr.substring(0, 3) + "00000");
            }

            if (tempName == null || "".equals(tempName)) {
                tempName = "其他地区";
            }
        }
        return tempName;
    }

    ///
    /// 功能：根据codeid，来获取城市中文名称
    ///
    /// @param codeid int型，地区codeid
    /// @return 城市中文名称
    ///
    public static String getChinaCityNameByCodeid(int codeid) {
        // Non-positive codes return "未知". Positive codes that are not 8 digits long return "".
        if (codeid <= 0) {
            return "未知";
        }
        String codeidstr = String.valueOf(codeid);
        if (codeidstr == null) {
            codeidstr = "";
        }
        String tempName = "";
        if (codeidstr.length() == 8) {
            Map<String, String> districtMap = SyscodeUtil.getdistrict(codeidstr);
            if (districtMap != null) {
                String district = districtMap.get(SyscodeUtil.CODENAME);
                String city = SyscodeUtil.getcity(districtMap.get(SyscodeUtil.PARENTCODEID));
                // A district code returns the city and district at once, with no province and no
                // "未知" fallback.
                return city + district;
            } else {
                tempName = SyscodeUtil.getcity(codeidstr);
                if (tempName == null || "".equals(tempName)) {
                    // For a code that is not a district, an empty city falls back to the province
                    // name from the five-digit prefix key.
                    tempName = SyscodeUtil.getprovince(codeidstr.substring(0, 5) + "000");
                }

                if (tempName == null || "".equals(tempName)) {
                    tempName = "未知";
                }
            }
        }
        return tempName;
    }

    /**
     * 根据codeid获取区县的上面一级的城市名称
     *
     * @param codeid 区县的codeid
     * @return 上一级城市的中文名称
     */
    public static String getSecondCityNameByCodeid(int codeid) {
        // Uses the district's parent code when there is one, and otherwise the code itself. In
        // both cases getChinaNameByCodeid then resolves it, so only 8-digit results give a name.
        String pCode = SyscodeUtil.getdistrictpcode(codeid + "");
        // A non-empty parent code must be numeric, or Integer.parseInt throws
        // NumberFormatException.
        return getChinaNameByCodeid(StringUtils.isEmpty(pCode) ? codeid : Integer.parseInt(pCode));
    }

    /**
     * 判断codeid是否是需要显示的最后级城市,一般是区级与县级
     *
     * @param codeid
     * @return true为是最后一级
     */
    public static boolean isLastLevelCity(int codeid) {
        String codeidStr = codeid + "";
        // Any code known as a district counts as last level, with no further checks.
        if (SyscodeUtil.getdistrictcode(codeidStr) != null) {
            return true;
        }
        // When no district matches, the code needs at least five digits, or substring throws. The
        // padded prefix is compared against the four listed keys, and a known city under one of
        // them also counts as last level.
        String pcode = codeidStr.substring(0, 5) + "000";

        if ("10102000".equals(pcode) || "10104000".equals(pcode) || "10103000".equals(pcode)
                || "10105000".equals(pcode)) {
            if (!StringUtils.isEmpty(SyscodeUtil.getcity(codeidStr))) {
                return true;
            }
        }
        return false;
    }

    public static void main(String[] args) {
        String s = "中国人民解放军";
        // Prints the name that getChinaCityNameByCodeid resolves for one sample code; the string s
        // is not used.
        System.out.println(getChinaCityNameByCodeid(10114001));
    }

    ///
    /// 功能：根据memberinfo的body字段的值，来获取中文名称
    ///
    /// @param body short型，body值
    /// @return body中文名称
    ///
    public static String getBody(short body) {
        // Negative values return "" without a lookup. An unknown code also returns "", so callers
        // never get null.
        if (body < 0) {
            return "";
        }
        String bodystr = SyscodeUtil.getbody(String.valueOf(body));
        if (bodystr == null) {
            return "";
        }
        return bodystr;
    }

    ///
    /// 功能：根据memberinfo的marriage字段的值，来获取中文名称
    ///
    /// @param marriage short型，marriage值
    /// @return marriage中文名称
    ///
    public static String getMarriage(short marriage) {
        // Negative or unknown values default to "未婚" rather than an empty label.
        if (marriage < 0) {
            return "未婚";
        }
        String marr = SyscodeUtil.getmarriage(String.valueOf(marriage));
        if (marr == null) {
            return "未婚";
        }
        return marr;
    }

    ///
    /// 功能：根据memberinfo的education字段的值，来获取中文名称
    ///
    /// @param education short型，education值
    /// @return 根据memberinfo的education字段的值
    ///
    public static String getEducation(short education) {
        // Negative or unknown values default to "高中及以下".
        if (education < 0) {
            return "高中及以下";
        }
        String edu = SyscodeUtil.geteducation(String.valueOf(education));
        if (edu == null) {
            return "高中及以下";
        }
        return edu;
    }

    ///
    /// 功能：根据memberinfo的salary字段的值，来获取中文名称
    ///
    /// @param salary int型，salary值
    /// @return 根据memberinfo的salary字段的值
    ///
    public static String getSalary(int salary) {
        // Negative or unknown values default to "1000元以下".
        if (salary < 0) {
            return "1000元以下";
        }
        String sal = SyscodeUtil.getsalary(String.valueOf(salary));
        if (sal == null) {
            return "1000元以下";
        }
        return sal;
    }

    ///
    /// 功能：根据memberinfo的occupation字段的值，来获取中文名称
    ///
    /// @param occupation short型，occupation值
    /// @return 根据memberinfo的occupation字段的值
    ///
    public static String getOccupation(short occupation) {
        // Negative or unknown values default to "其他行业".
        if (occupation < 0) {
            return "其他行业";
        }
        String occu = SyscodeUtil.getoccupation(String.valueOf(occupation));
        if (occu == null) {
            return "其他行业";
        }
        return occu;
    }

    ///
    /// 根据sex标志位，返回性别中文名称
    ///
    /// @param sex 性别标志位
    /// @return 男或女
    ///
    public static String getSex(short sex) {
        // Only 0 maps to "男"; 1 and every other value, including negative ones, give "女".
        if (sex == 0) {
            return "男";
        } else if (sex == 1) {
            return "女";

        } else {
            return "女";
        }
    }

    ///
    /// 根据sex标志位，返回他或她
    ///
    /// @param sex 性别标志位
    /// @return appellation
    ///
    public static String getTa(short sex) {
        // Only 1 maps to "她"; 0 and every other value give "他".
        if (sex == 0) {
            return "他";
        } else if (sex == 1) {
            return "她";

        } else {
            return "他";
        }
    }

    ///
    /// 功能：根据会员类型标识，获取会员类型中文名称
    ///
    /// @param membertype short型，会员类型值
    /// @return 会员类型中文名称
    ///
    public static String getMemberTypeName(short membertype) {
        // Types 5 and above take index 1 of Constants.MEMBER_TYPE_NAME, and all lower values,
        // negatives included, take index 0.
        if (membertype >= 5) {
            return Constants.MEMBER_TYPE_NAME[1];

        } else {
            return Constants.MEMBER_TYPE_NAME[0];
        }
    }

    ///
    ///
    /// 功能：根据资料完成度等级，获取会员信息完成度
    ///
    /// @param infopercent short型，infopercent值
    /// @return 会员信息完成度百分率
    ///
    public static String getMemberInfoPercent(short infopercent) {
        // Levels 0 to 6 map to fixed percentages, and any other value, including negative ones,
        // reports "100%".
        if (infopercent == 0) {
            return "0%";
        } else if (infopercent == 1) {
            return "15%";
        } else if (infopercent == 2) {
            return "30%";
        } else if (infopercent == 3) {
            return "45%";
        } else if (infopercent == 4) {
            return "60%";
        } else if (infopercent == 5) {
            return "80%";
        } else if (infopercent == 6) {
            return "100%";
        } else {
            return "100%";
        }
    }

    ///
    ///
    /// 功能：由大头像得到小头像的路径，规则为如原路径为 http://xxx/D3SSO/Member/BigPhotoUrl.gif，则小头像路径应为
    /// ："http://xxx/D3SSO/Member/BigPhotoUrl_1.gif"
    ///
    /// @param BigPhotoUrl String型，BigPhotoUrl值
    /// @return 小头像的路径
    ///
    public static String getAnySmallPhotoPath(String BigPhotoUrl) {
        // Null or blank input gives "". A URL containing "default1.gif" is returned as it is.
        String retStr = BigPhotoUrl;
        if (isNullOrBlank(BigPhotoUrl)) {
            return "";
        }
        if (BigPhotoUrl.indexOf("default1.gif") >= 0) {
            return BigPhotoUrl;
        }
        // "_1" goes in before the last dot, so ".../a.gif" becomes ".../a_1.gif". A non-blank URL
        // with no dot makes lastIndexOf return -1, and substring then throws.
        retStr = BigPhotoUrl.substring(0, BigPhotoUrl.lastIndexOf(".")) + "_1"
                + BigPhotoUrl.substring(BigPhotoUrl.lastIndexOf("."));
        return retStr;
    }

    /**
     * Null gives "". '\r' is dropped, each '\n' becomes a backslash, 'n', a backslash and a space,
     * and other chars below 32 are removed.
     */
    public static String encodeInnerText(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\r':
                    break;
                case '\n':
                    sb.append("\\n\\ ");
                    break;

                default:
                    // Only chars above 31 are kept. For example, "a\r\nb\tc" becomes a, backslash,
                    // n, backslash, space, b, c, because the tab is dropped.
                    if (c < 0 || c > 31) {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();

    }

    /**
     * Mobile pattern: an optional leading 0, then '1', a digit from 3 to 8 and nine more digits.
     * That is 11 digits, or 12 with the 0.
     */
    private static final String mobRegex = "0?1[3-8]\\d{9}";
    /**
     * Landline pattern: either a 3- or 4-digit prefix starting with 0 and then a nonzero digit,
     * followed by a 7- or 8-digit local number starting with 2 to 8, or a bare 8-digit local
     * number starting with 2 to 8.
     */
    private static final String telRegex = "0[1-9]\\d{1,2}[2-8]\\d{6,7}|[2-8]\\d{7}";

    public static String reserveNumber(String tel) {
        if (tel == null) {
            return null;
        }

        // Removes every non-digit char, so spaces, dashes, brackets and '+' all disappear. Null
        // passes through as null.
        return tel.replaceAll("\\D|-", "");
    }

    /**
     * Returns 0 for null or no match, 1 for mobile and 2 for landline. It matches against the
     * digits-only copy, and the mobile pattern is tried first.
     */
    public static int getTelType(String tel) {
        int type = 0;
        if (tel == null) {
            return type;
        }

        tel = StringUtil.reserveNumber(tel);

        // Example: "138-1234-5678" is stripped to "13812345678" and matches the mobile pattern, so
        // the type is 1.
        if (Pattern.matches(mobRegex, tel)) {
            type = 1;
        } else if (Pattern.matches(telRegex, tel)) {
            type = 2;
        }

        return type;
    }

    public static String getFormatedTel(String tel) {
        if (tel == null) {
            return null;
        }

        String formatted = StringUtil.reserveNumber(tel);
        // The type is worked out from the raw input, which getTelType strips again in the same
        // way, so it agrees with the digits held in formatted.
        int type = StringUtil.getTelType(tel);

        // The leading-zero test looks at the digits-only copy, so "(0755)2345678" starts with zero.
        boolean startWithZero = (formatted.indexOf("0") == 0);
        if (startWithZero) {
            switch (type) {
                case 1:
                    // A mobile number with a leading 0 loses just that digit.
                    formatted = formatted.substring(1, formatted.length());
                    break;
                case 2:
                    // Only the "0755" prefix is removed from landlines; other area codes stay.
                    // Example: "0755-23456789" becomes "075523456789", which is type 2, and the
                    // result is "23456789".
                    if ("0755".equals(formatted.substring(0, 4))) {
                        formatted = formatted.substring(4, formatted.length());
                    }
                    break;

            }
        }

        return formatted;
    }

    /**
     * 根据会员ID 获取会员信息，头像，昵称 年龄 婚姻状况 所在城市 学历 是否vip收入/身高，信用
     *
     * @param simpleMemberInfoId 如果为null 或无法解析为数字，返回空map
     * @return map
     */
    public static Map<String, Object> getSimpleMemberInfo(Object simpleMemberInfoId) {
        // Every exit returns this same map. After the record is found, each put runs in order, so
        // an exception partway through leaves the earlier keys in the map.
        Map<String, Object> info = new HashMap<String, Object>();
        if (simpleMemberInfoId == null) {
            return info;
        }
        Long memberid = null;
        try {
            // The id is taken from toString(), so a Long, an Integer or a numeric String are all
            // accepted.
            memberid = Long.parseLong(simpleMemberInfoId.toString());
        } catch (NumberFormatException e) {
            return info;
        }
        if (memberid == null) {
            return info;
        }
        try {
            UserClient client = new UserClient();
            UserInfo u = (UserInfo) client.get(memberid, UserInfo.class);

            if (u == null) {
                return info;
            }
            info.put("item0",
                    PhotoPathUtil.getPhoto2(memberid, Short.valueOf(u.getSex().shortValue()), u.getDefaultPhoto()));
            // The nickname is cut to 7 wide units (14 width units) with no ellipsis.
            info.put("item1", simpleCutString(u.getNickName(), 7));
            info.put("item2",
                    com.d3.bi.basecommon.util.DateUtil.getMemberAge(u.getBirthday()) + "岁，" + StringUtil.getMarriage(u.getMarriage().shortValue()));
            info.put("item3", getChinaNameByCodeid2(u.getWorkCity()));
            info.put("item4", getEducation(u.getEducation().shortValue()));

            // The VIP flag requires a member type strictly above 5; a null type counts as not VIP.
            boolean isVip = u.getMemberType() != null && u.getMemberType() > 5;
            info.put("isVip", isVip);
            // Sex 0 shows salary under item5, and any other value shows height with "cm".
            if (u.getSex() == 0) {
                info.put("item5", StringUtil.getSalary(u.getSalary()));
            } else {
                info.put("item5", u.getHeight() + "cm");
            }
            info.put("memberCredit", u.getMemberCredit() == null ? 0 : u.getMemberCredit().intValue());
            info.put("item6", u.getHeight());
            info.put("item7", com.d3.bi.basecommon.util.DateUtil.getMemberAge(u.getBirthday()));
            info.put("item8", StringUtil.getMarriage(u.getMarriage().shortValue()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

    /**
     * 根据会员ID 数组获取会员信息，头像，昵称 年龄 婚姻状况 所在城市 学历 是否vip收入/身高，信用，简介
     *
     * @param ids 会员ID数组
     * @return 会员信息map的列表
     */
    public static List<Map<String, Object>> getSimpleMemberInfoByIds(long[] ids) {
        // A null or empty id array returns an empty list without any remote call.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (ids == null || ids.length <= 0) {
            return list;
        }
        try {
            UserClient userClient = new UserClient();
            List<UserInfo> userList = userClient.getList(ids, UserInfo.class);
            if (list != null && userList.size() > 0) {
                for (int i = 0; i < userList.size(); i++) {
                    Map<String, Object> info = new HashMap<String, Object>();
                    UserInfo u = userList.get(i);

                    // The photo uses ids[i] rather than the record's own id, so the records
                    // returned must be in the same order as ids.
                    info.put("photo",
                            PhotoPathUtil.getPhoto2(Long.valueOf(ids[i]), Short.valueOf(u.getSex().shortValue()), u.getDefaultPhoto()));
                    // A name longer than 2 chars is cut to 2 wide units plus "..". For example,
                    // "张小明" becomes "张小..".
                    info.put("nickName",
                            u.getNickName().length() > 2 ? simpleCutString(u.getNickName(), 2) + ".." : u
                                    .getNickName());
                    info.put("nickName1",
                            u.getNickName().length() > 6 ? simpleCutString(u.getNickName(), 5) + ".." : u
                                    .getNickName());
                    info.put("ageAndMarriage", com.d3.bi.basecommon.util.DateUtil.getMemberAge(u.getBirthday()) + "岁，"
                            + StringUtil.getMarriage(u.getMarriage().shortValue()));
                    info.put("workCity", getChinaNameByCodeid2(u.getWorkCity()));
                    info.put("education", getEducation(u.getEducation().shortValue()));
                    boolean isVip = u.getMemberType() != null && u.getMemberType() > 5;
                    info.put("isVip", isVip);
                    // Depending on sex, each map gets either a "salary" key or a "height" key,
                    // never both, so the key sets differ between maps.
                    if (u.getSex() == 0) {
                        info.put("salary", StringUtil.getSalary(u.getSalary()));
                    } else {
                        info.put("height", u.getHeight() + "cm");
                    }
                    info.put("memberCredit", u.getMemberCredit() == null ? 0 : u.getMemberCredit().intValue());
                    // A null introduction stays null. Text longer than 36 chars is cut to 36 wide
                    // units plus "...".
                    info.put(
                            "introduceContent",
                            u.getIntroduceContent() == null ? u.getIntroduceContent() : u.getIntroduceContent()
                                    .length() > 36 ? simpleCutString(u.getIntroduceContent(), 36) + "..." : u
                                    .getIntroduceContent());
                    list.add(info);
                }
            }
        } catch (Exception e) {
            // An exception stops the loop; the maps already added are kept and the partial list is
            // returned.
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 根据id数组获取会员信息map的list
     *
     * @param userInfoService
     * @param ids
     * @return
     */
    public static List<Map<String, Object>> getMemberInfoByIds(UserInfoService userInfoService, long[] ids) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // A null service or a null id array returns an empty list.
        if (userInfoService == null || ids == null || ids.length < 0) {
            return list;
        }
        try {
            List<UserInfo> listInfo = userInfoService.getList(ids, UserInfo.class);
            for (int i = 0; i < listInfo.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                UserInfo userInfo = listInfo.get(i);
                // A null record still adds an empty map, so list positions keep lining up with the
                // records returned.
                if (userInfo != null) {
                    map.put("nickName", userInfo.getNickName() == null ? "会员" + userInfo.getMemberID() : userInfo
                            .getNickName());
                    map.put("height", ZhenaiUtil.getheight(userInfo.getHeight().intValue()) + "cm");
                    String workCity = ZhenaiUtil.getProvinceCity((ConvertUtil.toString(userInfo.getWorkCity())));
                    // The display city is capped at 12 chars plus "..", and workCity2 below holds
                    // the full text.
                    if (workCity != null && workCity.length() > 12) {
                        workCity = workCity.substring(0, 12) + "..";
                    }
                    map.put("workCity", workCity);
                    map.put("workCity2", ZhenaiUtil.getProvinceCity((ConvertUtil.toString(userInfo.getWorkCity()))));
                    map.put("age", HomePageUtil.getAge(userInfo.getBirthday()) + "岁");
                    map.put("marriage", ZhenaiUtil.getisnull(SyscodeUtil.getmarriage((ConvertUtil.toString(userInfo
                            .getMarriage())))));
                    map.put("photo",
                            PhotoPathUtil.getPhoto2(Long.valueOf(userInfo.getMemberID().longValue()),
                                    Short.valueOf(userInfo.getSex().shortValue()), userInfo.getDefaultPhoto()));
                    map.put("photo8",
                            PhotoPathUtil.getPhoto8(userInfo.getMemberID().longValue(), userInfo.getSex().shortValue(),
                                    userInfo.getDefaultPhoto()));
                    map.put("defaultPhoto", userInfo.getDefaultPhoto());
                    map.put("objMemberId", userInfo.getMemberID());

                    // Uses the same strictly-above-5 VIP rule as the other builders.
                    boolean targetvip = userInfo.getMemberType() != null && userInfo.getMemberType() > 5;

                    map.put("targetvip", targetvip);
                    map.put("sex", userInfo.getSex());
                    map.put("verify", userInfo.getVerifyStatus());
                    map.put("status", userInfo.getMemberStatus());
                    list.add(map);
                } else {
                    list.add(map);
                }
            }
        } catch (Exception e) {
            // The first exception ends the loop, and the list built so far is returned.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 根据会员ID 获取会员信息，头像，昵称 年龄 婚姻状况 所在城市 学历 是否vip收入/身高，信用，简介
     *
     * @param simpleMemberInfoId 如果为null 或无法解析为数字，返回空map
     * @return map
     */
    public static Map<String, Object> getListMemberInfo(Object simpleMemberInfoId) {
        Map<String, Object> info = new HashMap<String, Object>();
        if (simpleMemberInfoId == null) {
            return info;
        }
        Long memberid = null;
        try {
            // A non-numeric id returns the empty map before any remote call.
            memberid = Long.parseLong(simpleMemberInfoId.toString());
        } catch (NumberFormatException e) {
            return info;
        }
        if (memberid == null) {
            return info;
        }
        try {
            UserClient client = new UserClient();
            UserInfo u = (UserInfo) client.get(memberid, UserInfo.class);

            if (u == null) {
                return info;
            }
            info.put("item0",
                    PhotoPathUtil.getPhoto2(memberid, Short.valueOf(u.getSex().shortValue()), u.getDefaultPhoto()));// 头像
            info.put("item1", simpleCutString(u.getNickName(), 7));// 昵称
            info.put("item2",
                    com.d3.bi.basecommon.util.DateUtil.getMemberAge(u.getBirthday()) + "岁，" + StringUtil.getMarriage(u.getMarriage().shortValue()));// 年龄.婚姻
            // item3 holds the region name passed through CommonUtil.getHtmlStr with 12, and
            // item3Desc holds the full name.
            info.put("item3", CommonUtil.getHtmlStr(getChinaNameByCodeid2(u.getWorkCity()), 12));
            info.put("item3Desc", getChinaNameByCodeid2(u.getWorkCity()));
            info.put("item4", getEducation(u.getEducation().shortValue()));// 学历
            info.put("item5", (u.getSex() == 0 ? getSalary(u.getSalary()) : (u.getHeight() + "cm")));// 收入/身高
            // The introduction goes through ZhenaiUtil.getisnull, is trimmed, has CRLF pairs and
            // tabs removed, and is cut to 60 wide units without an ellipsis.
            info.put("item7",
                    (simpleCutString(ZhenaiUtil.getisnull(u.getIntroduceContent()).trim().replaceAll("\r\n", "")
                            .replaceAll("\t", ""), 60)));

            boolean isVip = u.getMemberType() != null && u.getMemberType() > 5;
            info.put("isVip", isVip);// 是否vip
            info.put("memberCredit", u.getMemberCredit() == null ? 0 : u.getMemberCredit().intValue());// 信用度
        } catch (

                Exception e) {
            e.printStackTrace();
        }

        return info;
    }

    public static long getCurrentTimeAndRandomStr(int number) {
        // Joins the decimal digits of the current milliseconds with a random int in [0, number).
        // For example, 1234567890123 and 42 become 123456789012342.
        String mathStr = String.valueOf(System.currentTimeMillis()) + (int) (Math.random() * number);
        // The joined digits must fit in a long, or parseLong throws NumberFormatException. The
        // random part has no fixed width, so the length of the result varies.
        long id = Long.parseLong(mathStr);
        return id;
    }

    /**
     * 根据验证状态，得到两个图标是否显示
     *
     * @param status 验证状态
     * @return 长度为2的图标显示标志
     */
    public static boolean[] getIcoByVerifyStatus(Integer status) {
        // Both flags start false, and a null status returns them unchanged.
        boolean[] ico_b = new boolean[2];
        if (status == null) {
            return ico_b;
        }
        // Flag 0 is set for statuses 3 to 7. Flag 1 is set only for 5 and 7, which are also inside
        // that range, so flag 1 never appears without flag 0.
        if (status == 3 || status == 4 || status == 5 || status == 6 || status == 7) {
            ico_b[0] = true;
        }
        if (status == 5 || status == 7) {
            ico_b[1] = true;
        }
        return ico_b;
    }
}
