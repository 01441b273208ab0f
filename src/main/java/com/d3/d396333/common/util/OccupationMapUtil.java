/*
 * Rewrites the Occupation part of a slash-separated key:value condition string, replacing each
 * listed code with its value from a fixed lookup table. toNewOccupationCondition finds that
 * segment and toNewOccupation maps and de-duplicates its comma list. main runs one sample string
 * through the conversion and prints the result.
 */
package com.d3.d396333.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class OccupationMapUtil {
	/**
	 * Filled once by the static block and only read afterwards. Several keys share a value (16, 17
	 * and 23 all give 1900), and codes absent here, such as 10 or 25, are dropped on conversion.
	 */
	private static Map<String, String> occupationMap = new HashMap<String, String>();
	static {
		occupationMap.put("1", "1400");
		occupationMap.put("2", "300");
		occupationMap.put("3", "700");
		occupationMap.put("4", "2000");
		occupationMap.put("5", "1900");
		occupationMap.put("6", "500");
		occupationMap.put("7", "900");
		occupationMap.put("8", "2200");
		occupationMap.put("9", "500");
		occupationMap.put("11", "1100");
		occupationMap.put("12", "2500");
		occupationMap.put("13", "2400");
		occupationMap.put("14", "1300");
		occupationMap.put("15", "1700");
		occupationMap.put("16", "1900");
		occupationMap.put("17", "1900");
		occupationMap.put("18", "1800");
		occupationMap.put("19", "1100");
		occupationMap.put("20", "2100");
		occupationMap.put("21", "1300");
		occupationMap.put("22", "1100");
		occupationMap.put("23", "1900");
		occupationMap.put("24", "2200");
		occupationMap.put("26", "900");
		occupationMap.put("27", "800");
		occupationMap.put("28", "1100");
		occupationMap.put("29", "1100");
		occupationMap.put("30", "1600");
		occupationMap.put("31", "1800");
		occupationMap.put("32", "1800");
		occupationMap.put("33", "2300");
		occupationMap.put("34", "2300");
		occupationMap.put("35", "2600");
		occupationMap.put("36", "2700");
		occupationMap.put("37", "2800");
		occupationMap.put("38", "1100");
		occupationMap.put("39", "1100");
		occupationMap.put("40", "1900");
		occupationMap.put("41", "300");
		occupationMap.put("42", "1100");
		occupationMap.put("43", "900");
		occupationMap.put("44", "1100");
		occupationMap.put("99", "2800");
	}
	
	public static String toNewOccupationCondition(String condition) {
		if(!StringUtils.isEmpty(condition) && StringUtils.contains(condition, "Occupation")) {
			// StringUtils.split drops empty segments, so a trailing '/' is not restored by the
			// join below.
			String[] split = StringUtils.split(condition, '/');
			for (int i = 0; i < split.length; i++) {
				// Only segments that begin with this exact prefix are rewritten and the rest pass
				// through unchanged; if the table drops every code, the segment becomes a bare
				// "Occupation:".
				if(split[i].startsWith("Occupation:")) {
					String[] occupations = StringUtils.split(StringUtils.substringAfter(split[i], "Occupation:"), ',');
					String newOccupationCondition = StringUtils.join(toNewOccupation(occupations), ',');
					split[i] = "Occupation:" + newOccupationCondition;
				}
			}
			return StringUtils.join(split, '/');
		}
		return condition;
	}
	
	public static String[] toNewOccupation(String[] occupations) {
		List<String> newOccupation = new ArrayList<String>(occupations.length);
		for(String o:occupations) {
			// Keeps first-seen order and skips repeats of an output value, so 16,17 gives just
			// 1900.
			if(occupationMap.containsKey(o) && !newOccupation.contains(occupationMap.get(o))) {
				newOccupation.add(occupationMap.get(o));
			}
		}
		return newOccupation.toArray(new String[newOccupation.size()]);
	}
	
	public static void main(String[] args) {
		// Traced: Occupation:14,15,16,28,29z becomes Occupation:1300,1700,1900,1100, since 29z is
		// not a key.
		String condition = "MyMemberId:4737052/ageBegin:19/ageEnd:25/sex:1/FondAction:75583554/FondSport:8300/FondProgram:133444/FondMusic:16397/FondFood:131097/FondPlace:2490497/Photo:1/Birthday:19850815/Body:6/Stock:57/MemberType:1/MemberCredit:1/Constellation:5/Height:3/Weight:4/Animals:2/Belief:0/Occupation:14,15,16,28,29z/TongueGift:49/Marriage:1/WorkCity:10703000/HomeTown:10703000/Education:>=5/Order:lastlogintime/";
		System.out.println(toNewOccupationCondition(condition));
	}
}
