/*
 * Utility methods for member data. They classify a numeric area code by its trailing zeros, derive
 * a search-category code from a member's marriage, sex, birthday, salary and occupation, mask
 * contact details and listed words in free text, and read two flag bits from a status value. All
 * methods are static, and the only state is three constant regex sources. The text filter runs in
 * a fixed order: the word pattern first, then the spaced-number pattern with its digit groups
 * masked, then optional HTML escaping or line-break removal.
 */
package com.d3.d396333.common.util;

import com.d3.d396333.common.pojo.main.Memberbaseinfo;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 处理用户微详细信息
 */
public final class MemberUtil {
	/**
	 * Classifies by trailing zeros: a code divisible by 100000 is a country, otherwise one
	 * divisible by 1000 is a province, otherwise a city. For example, 100000 is a country; 110000
	 * is a province, since 110000 % 100000 = 10000; and 110105 is a city. Zero counts as a
	 * country.
	 */
	public static Short checkAreaType(Integer areaCode) {
		// A null code yields -1, which is none of the three types.
		if (areaCode == null)
			return new Short("-1");
		if (areaCode % 100000 == 0)
			return Constants.SYS_CODETYPE_COUNTRY;
		else if (areaCode % 1000 == 0)
			return Constants.SYS_CODETYPE_PROVINCE;
		else
			return Constants.SYS_CODETYPE_CITY;
	}

	/**
	 * <p>
	 * 方法名称: calculateSearchType|描述: 设定搜索属性
	 * </p>
	 * 
	 * @param memberBaseInfo
	 */
	public static final Long calculateSearchType(Memberbaseinfo memberBaseInfo) {
		// The result stays 0 when no category applies.
		long result = 0;
		StringBuffer Search_Types = new StringBuffer(50);
		// Null marriage and sex become -1, which matches none of the sex checks and fails the
		// Marriage >= 3 test; a null salary becomes 0 below.
		Short Marriage = memberBaseInfo.getMarriage() != null ? memberBaseInfo.getMarriage() : (short) -1; // 婚姻情况
		Short Sex = memberBaseInfo.getSex() != null ? memberBaseInfo.getSex() : (short) -1; // 性别
		// Birthday is compared below without a null check, so the member must have one.
		Date Birthday = memberBaseInfo.getBirthday();
		java.sql.Date CurrDate = new java.sql.Date(System.currentTimeMillis());
		Integer Salary = memberBaseInfo.getSalary() != null ? memberBaseInfo.getSalary() : 0;
		// Occupation is wrapped in dots so that indexOf matches whole codes only. Occupation 1
		// gives ".1.", which is not found inside ".41."; a null occupation gives ".-1.", which is
		// in no list.
		String Occuption = memberBaseInfo.getOccupation() != null ? ("." + memberBaseInfo.getOccupation() + ".") : ".-1.";
		// Cutoff dates come from DateUtil.getAddMonthDate with Calendar.YEAR and a negative count;
		// here the birthday must fall before the date returned for -40.
		if (Marriage != Constants.Marriage_Marriaged && Birthday.before(DateUtil.getAddMonthDate(CurrDate, -40, Calendar.YEAR))) {
			// Sex 0 and 1 pick the two variants; any other value adds nothing.
			if (Sex == 0)
				Search_Types.append(Constants.Search_Type_ManForty + ",");
			else if (Sex == 1)
				Search_Types.append(Constants.Search_Type_WomanForty + ",");
		}

		// The birthday must fall strictly between the -39 and -26 cutoff dates, so both bounds are
		// exclusive.
		if (Marriage == Constants.Marriage_UnMarriage && Birthday.before(DateUtil.getAddMonthDate(CurrDate, -26, Calendar.YEAR)) && Birthday.after(DateUtil.getAddMonthDate(CurrDate, -39, Calendar.YEAR))) {
			if (Sex == 0)
				Search_Types.append(Constants.Search_Type_ManMarryLate + ",");
			else if (Sex == 1)
				Search_Types.append(Constants.Search_Type_WomanMarryLate + ",");
		}
		// Only sex 0 with a salary of at least 10000 qualifies, and only when the birthday is
		// before the -25 cutoff.
		if (Sex == 0 && Salary >= 10000 && Marriage == Constants.Marriage_UnMarriage && Birthday.before(DateUtil.getAddMonthDate(CurrDate, -25, Calendar.YEAR))) {
			Search_Types.append(Constants.Search_Type_Diamond + ",");
		}

		// The occupation checks are independent, so one code can add several types. For example,
		// 41 is listed for Profess and IT, and also for White when salary and age fit.
		if (Marriage != Constants.Marriage_Marriaged) {
			if (Salary >= 5000 && Birthday.before(DateUtil.getAddMonthDate(CurrDate, -24, Calendar.YEAR)) && Birthday.after(DateUtil.getAddMonthDate(CurrDate, -39, Calendar.YEAR))
					&& ".18.15.19.20.21.23.6.28.29.41.30.31.32.39.26.42.12.".indexOf(Occuption) >= 0)
				Search_Types.append(Constants.Search_Type_White + ",");

			if (".16.17.40.5.".indexOf(Occuption) >= 0) {
				Search_Types.append(Constants.Search_Type_Teacher + ",");
			}
			if (".14.21.".indexOf(Occuption) >= 0) {
				Search_Types.append(Constants.Search_Type_Doctor + ",");
			}
			if (".18.15.19.20.22.23.6.28.29.41.30.31.32.39.42.38.".indexOf(Occuption) >= 0) {
				Search_Types.append(Constants.Search_Type_Profess + ",");
			}
			if (".43.7.".indexOf(Occuption) >= 0) {
				Search_Types.append(Constants.Search_Type_Manager + ",");
			}
			if (".41.2.".indexOf(Occuption) >= 0) {
				Search_Types.append(Constants.Search_Type_IT + ",");
			}
			if (".12.28.29.42.23.".indexOf(Occuption) >= 0) {
				Search_Types.append(Constants.Search_Type_SOHO + ",");
			}
			if (".24.8.".indexOf(Occuption) >= 0) {
				Search_Types.append(Constants.Search_Type_Gov + ",");
			}
			if (".33.34.37.".indexOf(Occuption) >= 0) {
				Search_Types.append(Constants.Search_Type_Steel + ",");
			}
			if (".26.".equals(Occuption)) {
				Search_Types.append(Constants.Search_Type_BusinessManaer + ",");
			}
			if (".1.".equals(Occuption)) {
				Search_Types.append(Constants.Search_Type_Finance + ",");
			}
		}
		// This check sits outside the marriage block, so it applies whatever the other results
		// were.
		if (Marriage >= 3) {
			Search_Types.append(Constants.Search_Type_Passion + ",");
		}
		// Each append leaves a trailing comma, which is removed before the codes are split and
		// handed to SyscodeFunc.codeArray2Long.
		if (Search_Types.length() > 0) {
			Search_Types.deleteCharAt(Search_Types.length() - 1);
			result = SyscodeFunc.codeArray2Long(Search_Types.toString().split(","), 0);
		}
		return result;
	}

	/**
	 * <p>
	 * 方法名称: contentFilter|描述: 过滤内容，敏感词替换为空
	 * </p>
	 * 
	 * @param content
	 */
	public static final String contentFilter(String content) {
		return contentFilter(content, "");
	}

	/**
	 * <p>
	 * 方法名称: contentFilter|描述: 过滤内容，敏感词替换为指定字符串
	 * </p>
	 * 
	 * @param content
	 * @param replaceWord
	 * @return
	 */
	public static final String contentFilter(String content, String replaceWord) {
		return contentFilter(content, replaceWord, 1);
	}

	/**
	 * <p>
	 * 方法名称: contentFilter|描述: 过滤内容，敏感词替换为指定字符串
	 * </p>
	 * 
	 * @param content
	 * @param replaceWord
	 * @param dealType=1:将"<"和">"装换处理；2：去除回车与换行；其他：不进行转换
	 * @return
	 */
	public static final String contentFilter(String content, final String replaceWord, final int dealType) {
		// Null or empty input returns an empty string before any pattern is compiled.
		if (content == null || content.length() == 0)
			return "";
		try {
			Pattern pattern = Pattern.compile(strWordPattern, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL | Pattern.UNICODE_CASE);
			Matcher matcher = pattern.matcher(content);
			// The matcher keeps reading the text it was created on; replaceAll masks every
			// word-pattern match in one pass, and its result replaces content.
			while (matcher.find()) {
				content = matcher.replaceAll(replaceWord);
			}
			// The second stage runs on the word-filtered text. For example, "12-34-56" has no run
			// of four digit tokens, so the first stage keeps it. Here the whole string matches,
			// and each digit group is replaced: with replaceWord "*" it becomes "*-*-*", and with
			// the default empty word it becomes "--".
			pattern = Pattern.compile(numberGapPattern, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL | Pattern.UNICODE_CASE);
			matcher = pattern.matcher(content);
			while (matcher.find()) {
				String findStr = matcher.group();
				String findStrOld = findStr;
				Pattern groupPattern = Pattern.compile(numberGroupPattern, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL | Pattern.UNICODE_CASE);
				Matcher groupMatcher = groupPattern.matcher(findStr);
				findStr = groupMatcher.replaceAll(replaceWord);
				// The masked span is written back through StringUtil.replaceAll with the matched
				// text as the target, while the matcher still scans the text as it stood before
				// this loop.
				content = StringUtil.replaceAll(content, findStrOld, findStr);
			}
			String retVal = content;
			switch (dealType) {
			case 1:
				retVal = contentFilterHtmlTag(content);
				break;
			case 2:
				content = content.replaceAll("\\r\\n", "");
				content = content.replaceAll("\\n", "");
				content = content.replaceAll("\\r", "");
				retVal = content;
				break;
			default:
				retVal = content;
			}
			return retVal;
		} catch (Exception ex) {
		} catch (StackOverflowError overflow) {
		}
		// Reached only after an Exception or StackOverflowError. java.util.regex matches repeated
		// alternations recursively, so long input can exhaust the stack. content then holds
		// whatever filtering had finished; dealType 1 still escapes it, and line breaks are kept
		// for dealType 2.
		if (dealType == 1)
			return contentFilterHtmlTag(content);
		return content;
	}

	/**
	 * <p>
	 * 方法名称: contentFilterHtmlTag|描述: 过滤html
	 * </p>
	 * 
	 * @param content
	 * @return
	 */
	public static final String contentFilterHtmlTag(String content) {
		// Null or empty input returns an empty string.
		if (content == null || content.length() == 0)
			return "";
		// Angle brackets are escaped before newlines become <br>, so the inserted tags stay live
		// markup; reversing the order would escape them too.
		content = content.replaceAll("<", "&lt;");
		content = content.replaceAll(">", "&gt;");
		return content.replaceAll("\\n", "<br>");
	}

	/**
	 * <p>
	 * 方法名称: isMemberStatusForbidden|描述: 状态二进制倒数第二位为1时表示禁用
	 * </p>
	 * 
	 * @param memberStatus
	 * @return
	 */
	public static final boolean isMemberStatusForbidden(final Short memberStatus) {
		// The Short is widened to long for toBinaryString, so the caller must pass a non-null
		// value. For example, 2 gives "10" and counts as forbidden, while 1 gives "1", which is
		// too short to have a second-lowest bit.
		char[] charArray = Long.toBinaryString(memberStatus).toCharArray();
		if (charArray.length > 1) {
			char oneBit = '1';
			if (charArray[charArray.length - 2] == oneBit)
				return true;
			else
				return false;
		}
		return false;
	}

	/**
	 * <p>
	 * 方法名称: isMemberHidden|描述: 状态二进制最低位为1时表示隐藏
	 * </p>
	 * 
	 * @param memberStatus
	 * @return
	 */
	public static boolean isMemberHidden(final Short memberStatus) {
		// Reads the lowest bit, so 1 and 3 ("11") are hidden and 2 ("10") is not; a status of 3 is
		// both hidden and forbidden.
		char[] charArray = Long.toBinaryString(memberStatus).toCharArray();
		if (charArray.length > 0) {
			char oneBit = '1';
			if (charArray[charArray.length - 1] == oneBit)
				return true;
			else
				return false;
		}
		return false;
	}

	/**
	 * One alternation combining several kinds of branch: literal words, a URL shape ending in com,
	 * cn, org or net followed by a path, an e-mail address shape, and four or more consecutive
	 * digit tokens. Digit tokens are ASCII digits, full-width digits, listed characters, and
	 * English or pinyin number words. It also catches four or more of !@#$%^&*(). The flags make
	 * it case-insensitive, so lowercase forms of the uppercase words match too.
	 */
	private static final String strWordPattern = new StringBuffer(1024).append("QQ|TENCENT|KUKU|Q\u53f7|\u817e\u8baf|\u4f01\u9e45|\u53e3\u53e3|\u6263\u6263|\u6263\u53e3|\u6c9f\u6c9f|\u9177\u9177|\u62a0\u62a0|\u5bc7\u853b|\u53e3\u6263|\u6263\u62a0|\u5bc7\u6263|\u6c42\u6c42|\u56da\u56da|\u7403\u7403|\u79c0\u7f51|shownet\\.cn")
			.append("\u5bc7\u5bc7|\u53e9\u53e9|\u6cb9\u7bb1|\u90ae\u7bb1|\u65b0\u6d6a|\u7f51\u6613|\u96c5\u864e|\u70ed\u90ae|\u4e8c\u5341\u4e00\u4e16\u7eaa|\u641c\u5f27|\u641c\u72d0|(http\\:\\/\\/){0,1}[_.0-9a-zA-Z-]+(com|cn|org|net)/[_.0-9a-zA-Z-]+|")
			.append("sina|yahoo|hotmail|msn|sohu|tom|21CN|163|taobao|\u4e00\u516d\u4e09|c0m|c\uff10m|.com|.c0m|.c\uff10m|\u70b9\u4ea2\u59c6|\u4ea2\u59c6|\u8054\u7cfb\u65b9\u5f0f|\u5c0f\u7075\u901a|\u5708a|E\u59b9\u513f|\u5c0f\u8001\u9f20|\u62d6\u8001\u9f20|\u7231\u7279|")
			.append("\u6cd5\u8f6e\u5927\u6cd5|\u5927\u6cd5\u5f1f\u5b50|\u660e\u6167\u7f51|\u674e\u5b8f\u5fd7|\u6c5f\u6cfd\u6c11|\u8d75\u7d2b\u9633|\u81ea\u711a|\u6cd5\u8f6e\u529f|\u8feb\u75af|\u5927\u6cd5\u6d2a\u4f20|\u5b87\u5b99\u5927\u6cd5|\u6cd5\u8f6e\u4f5b\u6cd5|\u6cd5\u8f6e|")
			.append("www|EMAIL|E-MAIL|mail|\u624b\u673a|\u7535\u8bdd|SHIFT|")
			.append("(([0-9a-zA-Z]+)|([0-9a-zA-Z]+[_.0-9a-zA-Z-]*[0-9a-zA-Z]+))@([a-zA-Z0-9-]+[.])+([a-zA-Z]+)|")
			.append("([0-9]|\uff11|\uff12|\uff13|\uff14|\uff15|\uff16|\uff17|\uff18|\uff19|\uff10|\u4e8c|\u4e09|\u56db|\u4e94|\u516d|\u4e03|\u516b|\u4e5d|\u5341|\u96f6|\u58f9|\u8d30|\u53c1|\u8086|\u4f0d|\u9678|\u67d2|\u634c|\u7396|\u62fe|\u58f9|\u8d30|\u5c14|\u8033|\u800c|\u6d31|\u73e5|\u53c1|\u6563|\u4f1e|\u8086|\u601d|\u6495|\u5bfa|\u53f8|\u821e|\u543e|\u6342|\u65e0|\u5c4b|\u5deb|\u6e9c|\u6d41|\u67f3|\u7559|\u9646|\u9678|\u725b|\u5176|\u4e03|\u671f|\u4f01|\u67d2|\u5427|\u5df4|\u7238|\u7f62|\u4ec8|\u634c|\u9152|\u7ea0|\u8205|\u7396|\u96f6|\u53e6|\u4ee4|\u94c3|\u5c31|\u6b66|\u5218|\u5947|\u7269|\u65af|\u4e49|\u52a1|one|two|three|four|five|six|seven|eight|nine|ten|zero|yi|er|san|si|wu|liu|qi|ba|jiu|shi|ling){4,}|")
			.append("(\\!|\\@|\\#|\\$|\\%|\\^|\\&|\\*|\\(|\\)){4,}")
			.toString();

	// 三组数字（含各种变形写法），组间隔1-10个任意字符
	private static final String numberGapPattern = "(([0-9]|\uff11|\uff12|\uff13|\uff14|\uff15|\uff16|\uff17|\uff18|\uff19|\uff10|\u4e8c|\u4e09|\u56db|\u4e94|\u516d|\u4e03|\u516b|\u4e5d|\u5341|\u96f6|\u58f9|\u8d30|\u53c1|\u8086|\u4f0d|\u9678|\u67d2|\u634c|\u7396|\u62fe|\u58f9|\u8d30|\u5c14|\u8033|\u800c|\u6d31|\u73e5|\u53c1|\u6563|\u4f1e|\u8086|\u601d|\u6495|\u5bfa|\u53f8|\u821e|\u543e|\u6342|\u65e0|\u5c4b|\u5deb|\u6e9c|\u6d41|\u67f3|\u7559|\u9646|\u9678|\u725b|\u5176|\u4e03|\u671f|\u4f01|\u67d2|\u5427|\u5df4|\u7238|\u7f62|\u4ec8|\u634c|\u9152|\u7ea0|\u8205|\u7396|\u96f6|\u53e6|\u4ee4|\u94c3|\u5c31|\u6b66|\u5218|\u5947|\u7269|\u65af|\u4e49|\u52a1|one|two|three|four|five|six|seven|eight|nine|ten|zero|yi|er|san|si|wu|liu|qi|ba|jiu|shi|ling){1,3}" + "(.){1,10}"// 间隔字符1-10个
	+ "([0-9]|\uff11|\uff12|\uff13|\uff14|\uff15|\uff16|\uff17|\uff18|\uff19|\uff10|\u4e8c|\u4e09|\u56db|\u4e94|\u516d|\u4e03|\u516b|\u4e5d|\u5341|\u96f6|\u58f9|\u8d30|\u53c1|\u8086|\u4f0d|\u9678|\u67d2|\u634c|\u7396|\u62fe|\u58f9|\u8d30|\u5c14|\u8033|\u800c|\u6d31|\u73e5|\u53c1|\u6563|\u4f1e|\u8086|\u601d|\u6495|\u5bfa|\u53f8|\u821e|\u543e|\u6342|\u65e0|\u5c4b|\u5deb|\u6e9c|\u6d41|\u67f3|\u7559|\u9646|\u9678|\u725b|\u5176|\u4e03|\u671f|\u4f01|\u67d2|\u5427|\u5df4|\u7238|\u7f62|\u4ec8|\u634c|\u9152|\u7ea0|\u8205|\u7396|\u96f6|\u53e6|\u4ee4|\u94c3|\u5c31|\u6b66|\u5218|\u5947|\u7269|\u65af|\u4e49|\u52a1|one|two|three|four|five|six|seven|eight|nine|ten|zero|yi|er|san|si|wu|liu|qi|ba|jiu|shi|ling){1,3}" + "(.){1,10}" + "([0-9]|\uff11|\uff12|\uff13|\uff14|\uff15|\uff16|\uff17|\uff18|\uff19|\uff10|\u4e8c|\u4e09|\u56db|\u4e94|\u516d|\u4e03|\u516b|\u4e5d|\u5341|\u96f6|\u58f9|\u8d30|\u53c1|\u8086|\u4f0d|\u9678|\u67d2|\u634c|\u7396|\u62fe|\u58f9|\u8d30|\u5c14|\u8033|\u800c|\u6d31|\u73e5|\u53c1|\u6563|\u4f1e|\u8086|\u601d|\u6495|\u5bfa|\u53f8|\u821e|\u543e|\u6342|\u65e0|\u5c4b|\u5deb|\u6e9c|\u6d41|\u67f3|\u7559|\u9646|\u9678|\u725b|\u5176|\u4e03|\u671f|\u4f01|\u67d2|\u5427|\u5df4|\u7238|\u7f62|\u4ec8|\u634c|\u9152|\u7ea0|\u8205|\u7396|\u96f6|\u53e6|\u4ee4|\u94c3|\u5c31|\u6b66|\u5218|\u5947|\u7269|\u65af|\u4e49|\u52a1|one|two|three|four|five|six|seven|eight|nine|ten|zero|yi|er|san|si|wu|liu|qi|ba|jiu|shi|ling){1,3})";
	// 单组数字（含各种变形写法），用于替换上面匹配结果中的数字部分
	private static final String numberGroupPattern = "([0-9]|\uff11|\uff12|\uff13|\uff14|\uff15|\uff16|\uff17|\uff18|\uff19|\uff10|\u4e8c|\u4e09|\u56db|\u4e94|\u516d|\u4e03|\u516b|\u4e5d|\u5341|\u96f6|\u58f9|\u8d30|\u53c1|\u8086|\u4f0d|\u9678|\u67d2|\u634c|\u7396|\u62fe|\u58f9|\u8d30|\u5c14|\u8033|\u800c|\u6d31|\u73e5|\u53c1|\u6563|\u4f1e|\u8086|\u601d|\u6495|\u5bfa|\u53f8|\u821e|\u543e|\u6342|\u65e0|\u5c4b|\u5deb|\u6e9c|\u6d41|\u67f3|\u7559|\u9646|\u9678|\u725b|\u5176|\u4e03|\u671f|\u4f01|\u67d2|\u5427|\u5df4|\u7238|\u7f62|\u4ec8|\u634c|\u9152|\u7ea0|\u8205|\u7396|\u96f6|\u53e6|\u4ee4|\u94c3|\u5c31|\u6b66|\u5218|\u5947|\u7269|\u65af|\u4e49|\u52a1|one|two|three|four|five|six|seven|eight|nine|ten|zero|yi|er|san|si|wu|liu|qi|ba|jiu|shi|ling){1,3}";
}
