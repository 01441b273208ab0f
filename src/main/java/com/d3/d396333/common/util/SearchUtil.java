/*
 * Turns a slash-separated search string of key:value segments into a populated SearchCondition,
 * writing each recognised key to a property through OgnlUtil.setValue. getSearchCondition splits
 * the input and picks a branch for each segment by its lower-cased key. Two private helpers expand
 * eight-digit place codes into three levels, and isPropertyName lets any other identifier-shaped
 * key through as a plain string property. A failed OGNL write skips only its own segment, but
 * number-format and index errors in a segment escape and abort the whole call. main runs a sample
 * string through the parser.
 */
package com.d3.d396333.common.util;

import com.d3.bi.basecommon.util.OgnlUtil;
import com.d3.d396333.common.vo.SearchCondition;

import java.util.HashMap;
import java.util.Map;

import ognl.OgnlException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SearchUtil {

	private static final Log log = LogFactory.getLog(SearchUtil.class);

	/**
	 * Segments are applied left to right to one shared condition object; a null input returns an
	 * empty SearchCondition without parsing.
	 */
	public static SearchCondition getSearchCondition(String searchcondition) {
		if (searchcondition == null) {
			return new SearchCondition();
		}
		// split drops trailing empty strings, so the closing '/' in the sample adds no segment; an
		// empty segment in the middle splits to one element below and is ignored.
		String[] temp = searchcondition.split("/");
		SearchCondition condition = new SearchCondition();
		for (int i = 0; i < temp.length; i++) {
			try {
				// Only segments with exactly one ':' are used: 'key:' splits to one element and
				// 'a:b:c' to three, so both are skipped.
				String[] keyvalue = temp[i].split(":");
				if (keyvalue.length == 2) {
					if ("education".equals(keyvalue[0].toLowerCase())) {//学历
						String behind = keyvalue[1];
						if (behind != null) {
							// A value containing '?=' is rewritten to the '>=' form by dropping
							// its first two characters, so '?=3' becomes '>=3'; this relies on the
							// marker being at the start.
							if (behind.indexOf("?=") != -1) {
								behind = ">=" + behind.substring(2, behind.length());
							}
							String value = behind;
							// '>=N' expands to every code from N up to 7: '>=5' builds t2 =
							// '5,6,7,' and stores {"5","6","7"}. An N above 7 leaves t2 empty, so
							// substring(0, -1) throws StringIndexOutOfBoundsException, and a
							// non-numeric N throws NumberFormatException; neither is caught here.
							if (behind.startsWith(">=")) {
								value = behind.substring(2, behind.length());
								int t1 = Integer.parseInt(value);
								String t2 = "";
								for (; t1 <= 7; t1++) {
									t2 += String.valueOf(t1) + ",";
								}
								String t3 = t2.substring(0, t2.length() - 1);
								String[] behind2 = t3.split(",");
								OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind2);
							}
							
							// The list form splits the original value, not the rewritten one, so
							// 'education:2,4' stores {"2","4"}; the startsWith check stops it from
							// overwriting a range already set above.
							String[] behind3 = keyvalue[1].split(",");
							if (behind3 != null && behind3.length > 0 && !behind.startsWith(">=")) {
								OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
							}
							
							log.info("education_________value:" + value);
						}

					} else if ("salary".equals(keyvalue[0].toLowerCase())) {
						String behind = keyvalue[1];
						if (behind != null) {
							if (behind.indexOf("?=") != -1) {
								behind = ">=" + behind.substring(2, behind.length());
							}
							String value = behind;
							if (behind.startsWith(">=")) {

								value = behind.substring(2, behind.length());
								int t1 = Integer.parseInt(value);
								String t2 = "";
								// Salary uses the same '>=' rules as education but expands up to
								// 9, so '>=3' stores the seven codes "3" through "9".
								for (; t1 <= 9; t1++) {
									t2 += String.valueOf(t1) + ",";
								}
								String t3 = t2.substring(0, t2.length() - 1);
								String[] behind2 = t3.split(",");
								OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind2);
							}
							log.info("salary_________value:" + value);
							String[] behind3 = keyvalue[1].split(",");
							if (behind3 != null && behind3.length > 0 && !behind.startsWith(">=")) {
								OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
							}
						}
					} else if ("saEx".equalsIgnoreCase(keyvalue[0])) {
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0], behind3);
						}
					} else if ("marriage".equals(keyvalue[0].toLowerCase())) {
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					} else if ("height".equals(keyvalue[0].toLowerCase())) {
						// Height codes 1 to 6 and 20 map to fixed (h1, h2) pairs; for example
						// Height:5 sets h1 = 170 and h2 = 175. Any other number sets neither, and
						// a non-numeric value throws an uncaught NumberFormatException.
						int t = Integer.valueOf(keyvalue[1]);
						int h1 = 0, h2 = 0;
						switch (t) {
						case 1:
							h1 = -1;
							h2 = 155;
							OgnlUtil.setValue(condition, "h1", h1);
							OgnlUtil.setValue(condition, "h2", h2);
							break;
						case 2:
							h1 = 155;
							h2 = 160;
							OgnlUtil.setValue(condition, "h1", h1);
							OgnlUtil.setValue(condition, "h2", h2);
							break;
						case 3:
							h1 = 160;
							h2 = 165;
							OgnlUtil.setValue(condition, "h1", h1);
							OgnlUtil.setValue(condition, "h2", h2);
							break;
						case 4:
							h1 = 165;
							h2 = 170;
							OgnlUtil.setValue(condition, "h1", h1);
							OgnlUtil.setValue(condition, "h2", h2);
							break;
						case 5:
							h1 = 170;
							h2 = 175;
							OgnlUtil.setValue(condition, "h1", h1);
							OgnlUtil.setValue(condition, "h2", h2);
							break;
						case 6:
							h1 = 175;
							h2 = 180;
							OgnlUtil.setValue(condition, "h1", h1);
							OgnlUtil.setValue(condition, "h2", h2);
							break;
						case 20:
							h1 = 180;
							h2 = -1;
							OgnlUtil.setValue(condition, "h1", h1);
							OgnlUtil.setValue(condition, "h2", h2);
							break;
						default:
							break;
						}
					} else if ("weight".equals(keyvalue[0].toLowerCase())) {
						// Weight codes 1 to 9 map to (w1, w2) pairs in 5-unit steps from 40 to 70,
						// then 70 to 80 and an open top band; for example Weight:5 sets w1 = 55
						// and w2 = 60, and other numbers set nothing.
						int t = Integer.valueOf(keyvalue[1]);
						int w1 = 0, w2 = 0;
						switch (t) {
						case 1:
							w1 = -1;
							w2 = 40;
							OgnlUtil.setValue(condition, "w1", w1);
							OgnlUtil.setValue(condition, "w2", w2);
							break;
						case 2:
							w1 = 40;
							w2 = 45;
							OgnlUtil.setValue(condition, "w1", w1);
							OgnlUtil.setValue(condition, "w2", w2);
							break;
						case 3:
							w1 = 45;
							w2 = 50;
							OgnlUtil.setValue(condition, "w1", w1);
							OgnlUtil.setValue(condition, "w2", w2);
							break;
						case 4:
							w1 = 50;
							w2 = 55;
							OgnlUtil.setValue(condition, "w1", w1);
							OgnlUtil.setValue(condition, "w2", w2);
							break;
						case 5:
							w1 = 55;
							w2 = 60;
							OgnlUtil.setValue(condition, "w1", w1);
							OgnlUtil.setValue(condition, "w2", w2);
							break;
						case 6:
							w1 = 60;
							w2 = 65;
							OgnlUtil.setValue(condition, "w1", w1);
							OgnlUtil.setValue(condition, "w2", w2);
							break;
						case 7:
							w1 = 65;
							w2 = 70;
							OgnlUtil.setValue(condition, "w1", w1);
							OgnlUtil.setValue(condition, "w2", w2);
							break;
						case 8:
							w1 = 70;
							w2 = 80;
							OgnlUtil.setValue(condition, "w1", w1);
							OgnlUtil.setValue(condition, "w2", w2);
							break;
						case 9:
							w1 = 80;
							w2 = -1;
							OgnlUtil.setValue(condition, "w1", w1);
							OgnlUtil.setValue(condition, "w2", w2);
							break;
						default:
							break;
						}
					} else if ("constellation".equals(keyvalue[0].toLowerCase())) {//星座
						// These list keys split the value on ',' and store the array under the
						// lower-cased key; split never returns an empty array, so
						// 'constellation:3' still stores {"3"}.
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					} else if ("body".equals(keyvalue[0].toLowerCase())) {//体型
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					} else if ("animals".equals(keyvalue[0].toLowerCase())) {//属相
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					} else if ("belief".equals(keyvalue[0].toLowerCase())) {//信仰
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					} else if ("occupation".equals(keyvalue[0].toLowerCase())) {//职业
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					} else if ("id".equals(keyvalue[0].toLowerCase())) {
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					} else if ("is".equals(keyvalue[0].toLowerCase())) {
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					} else if ("h".equals(keyvalue[0].toLowerCase())) {
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					}else if ("v".equals(keyvalue[0].toLowerCase())) {
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					}
					else if ("ct".equals(keyvalue[0].toLowerCase())) {
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					}else if ("c".equals(keyvalue[0].toLowerCase())) {
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					}else if ("wc".equals(keyvalue[0].toLowerCase())) {
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					}else if ("bty".equals(keyvalue[0].toLowerCase())) {
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					}else if ("f".equals(keyvalue[0].toLowerCase())) {
						String[] behind3 = keyvalue[1].split(",");
						if (behind3 != null && behind3.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behind3);
						}
					}
					else if ("workcity".equals(keyvalue[0].toLowerCase())) {//地址3级
						String workcity = keyvalue[1];
						// WorkCity:10104003 becomes country 10100000, province 10104000 and city
						// 10104003; a value shorter than eight characters throws
						// StringIndexOutOfBoundsException.
						Map place = getworkcitycode(workcity);
						OgnlUtil.setValue(condition, "workcitycountry", place.get("workcitycountry"));
						OgnlUtil.setValue(condition, "workcityprovince", place.get("workcityprovince"));
						OgnlUtil.setValue(condition, "workcitycity", place.get("workcitycity"));
					}else if ("hometown".equals(keyvalue[0].toLowerCase())) {//地址3级
						String hometown = keyvalue[1];
						// Hometown uses the same eight-digit expansion but reads and writes the
						// property names that end in 1.
						Map place = getworkcitycode1(hometown);
						OgnlUtil.setValue(condition, "workcitycountry1", place.get("workcitycountry1"));
						OgnlUtil.setValue(condition, "workcityprovince1", place.get("workcityprovince1"));
						OgnlUtil.setValue(condition, "workcitycity1", place.get("workcitycity1"));
					}else if ("birthday".equals(keyvalue[0].toLowerCase())) {//生日
						String birthday = keyvalue[1];
						// The value must start with yyyyMMdd digits: '19810618' gives year 1981,
						// month 6 and day 18, with no range check on month or day.
						int birthdayyear = Integer.parseInt(birthday.substring(0, 4));
						int birthdaymonth = Integer.parseInt(birthday.substring(4, 6));
						int birthdayday = Integer.parseInt(birthday.substring(6, 8));
						OgnlUtil.setValue(condition, "birthdayyear", birthdayyear);
						OgnlUtil.setValue(condition, "birthdaymonth", birthdaymonth);
						OgnlUtil.setValue(condition, "birthdayday", birthdayday);
					}
					else if ("fondaction".equals(keyvalue[0].toLowerCase())
							|| "fondsport".equals(keyvalue[0].toLowerCase())
							|| "fondprogram".equals(keyvalue[0].toLowerCase())
							|| "fondmusic".equals(keyvalue[0].toLowerCase())
							|| "fondfood".equals(keyvalue[0].toLowerCase())
							|| "fondplace".equals(keyvalue[0].toLowerCase())
							) {
						// The value must parse as a long; SyscodeFunc.long2CodeStr converts it
						// with 0 as the second argument, and the returned comma-separated text is
						// split into the stored array.
						String behind = SyscodeFunc.long2CodeStr(Long.parseLong(keyvalue[1]), 0);
						String behinds[] = behind.split(",");
						if (behind != null && behinds != null && behinds.length > 0) {
							OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), behinds);
						}
					} else if ("tonguegift".equalsIgnoreCase(keyvalue[0].toLowerCase())) {
						// A '0' digit anywhere in the value, as in '10' or '205', stores the plain
						// string "0" instead of a converted array; '25' goes through long2CodeStr
						// like the fond keys.
						if (keyvalue[1].indexOf("0") < 0) {
							String behind = SyscodeFunc.long2CodeStr(Long.parseLong(keyvalue[1]), 0);
							String[] behinds = behind.split(",");
							if (behind != null && behinds != null
									&& behinds.length > 0) {
								OgnlUtil.setValue(condition, keyvalue[0]
										.toLowerCase(), behinds);
							}
						} else {
							OgnlUtil.setValue(condition, keyvalue[0]
									.toLowerCase(), "0");
						}

					}
					else if ("order".equals(keyvalue[0].toLowerCase())) {
						// Order is stored under the orderby property, not under its own key name.
						OgnlUtil.setValue(condition, "orderby", keyvalue[1]);

					}           
					else if ("key".equals(keyvalue[0].toLowerCase())) {

						OgnlUtil.setValue(condition, "key", keyvalue[1]);

					} else if (isPropertyName(keyvalue[0])) {
						// Any other key that is a Java identifier, such as ageBegin, is stored
						// lower-cased as a raw string; an OgnlException here is swallowed by the
						// catch below, which drops just this segment.
						OgnlUtil.setValue(condition, keyvalue[0].toLowerCase(), keyvalue[1]);
					}

				}
			} catch (OgnlException e) {
			}

		}

		return condition;
	}

	/**
	 * Returns true only for a non-empty name whose first character can start a Java identifier and
	 * whose other characters can continue one, so 'ageBegin' passes while '1a' and 'a-b' fail.
	 */
	private static boolean isPropertyName(String name) {
		if (name == null || name.length() == 0 || !Character.isJavaIdentifierStart(name.charAt(0))) {
			return false;
		}
		for (int i = 1; i < name.length(); i++) {
			if (!Character.isJavaIdentifierPart(name.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	//workcity3getCode
	@SuppressWarnings("unchecked")
	private static Map getworkcitycode(String object) {
		// The first three digits padded with five zeros give the country code, the first five
		// padded with three zeros the province code, and all eight the city; characters after the
		// eighth are ignored.
		Map workcity=new HashMap();
		workcity.put("workcitycountry", Integer.parseInt(object.substring(0, 3) + "00000"));
		workcity.put("workcityprovince", Integer.parseInt(object.substring(0, 5) + "000"));
		workcity.put("workcitycity", Integer.parseInt(object.substring(0, 8)));
		return workcity;

	}
	@SuppressWarnings("unchecked")
	private static Map getworkcitycode1(String object) {
		// Same expansion as getworkcitycode, stored under the 1-suffixed names that the hometown
		// branch reads.
		Map hometown=new HashMap();
		hometown.put("workcitycountry1", Integer.parseInt(object.substring(0, 3) + "00000"));
		hometown.put("workcityprovince1", Integer.parseInt(object.substring(0, 5) + "000"));
		hometown.put("workcitycity1", Integer.parseInt(object.substring(0, 8)));
		return hometown;

	}

	public static void main(String[] args) {
		String str = "MyMemberId:-1/ageBegin:21/ageEnd:28/sex:1/Online:1/FondAction:19670162/FondSport:9353/FondProgram:112154/FondMusic:9369/FondFood:74897/FondPlace:2707301/Photo:1/Birthday:19810618/Body:6/Stock:1/MemberType:1/MemberCredit:1/Constellation:3/Height:5/Weight:5/Animals:3/Belief:2/Occupation:2/TongueGift:25/Marriage:1,3,4/WorkCity:10104003/Salary:3/Education:>=5/Order:fondaction/";
		SearchCondition condition = getSearchCondition(str);
		System.out.println(str);
		// Prints whether the input ends with the text that getSearchConditionStr returns for the
		// parsed condition, then prints that text.
		System.out.println(str.endsWith(condition.getSearchConditionStr()));
		System.out.println(condition.getSearchConditionStr());
	}
}
