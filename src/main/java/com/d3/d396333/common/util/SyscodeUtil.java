package com.d3.d396333.common.util;

import com.d3.bi.basecommon.util.CacheUtil;
import com.d3.bi.basecommon.util.ConvertUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 功能描述:通用字典查询函数
 */
public class SyscodeUtil {
	public static final String CODENAME = "codename";
	public static final String PARENTCODEID = "ParentCodeID";

	/**
	 * 省批次代码查询省批次名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getprovince(String codeid) {
		return getSyscode("province", codeid);
	}

	/**
	 * 审批地市批次代码查询审批地市批次名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getcity(String codeid) {
		return getSyscode("city", codeid);
	}

	/**
	 * 家庭所在地区代码相关信息
	 * 
	 * @param codeid
	 * @return <Code code_value="地区代码" codename="地区名称" ParentCodeID="父级地区代码"/>
	 */
	public static Map<String, String> getdistrict(String codeid) {
		return getSyscodeMap("district", codeid);
	}

	/**
	 * 根据家庭所在地区代码查询单位工作表公开范围等级
	 * 优先级为 区县级=>地市级=>省级=>国家级
	 * @param codeid
	 * @return
	 */
	public static String getWorkcodeLevel(String codeid) {

		// Checks from the narrowest level to the broadest: district gives 4, city 3, province 2,
		// country 1, and no match 0.
		if (!StringUtils.isEmpty(getdistrictcode(codeid))) {
			return "4";
		} else if (!StringUtils.isEmpty(getcity(codeid))) {
			return "3";
		} else if (!StringUtils.isEmpty(getprovince(codeid))) {
			return "2";
		} else if (!StringUtils.isEmpty(getcountry(codeid))) {
			return "1";
		} else {
			return "0";
		}
	}
	
	/**
	 * 根据家庭所在地区代码查询单位工作表公开范围等级对应的上层地区代码 
	 * 优先级为 区县级=>地市级=>省级=>国家级
	 * @param codeid
	 * @return
	 */
	public static String getWorkcodePCode(String codeid) {
		String pArea = getdistrictpcode(codeid);
		if (!StringUtils.isEmpty(pArea)) {
			return pArea;
		} else if (!StringUtils.isEmpty(getcity(codeid))) {
			// City and province parents are derived from the code's digits. For example, 12345678
			// gives 12345000 at city level and 12300000 at province level. Codes shorter than 5
			// characters would throw here.
			return codeid.substring(0, 5) + "000";
		} else if (!StringUtils.isEmpty(getprovince(codeid))) {
			return codeid.substring(0, 3) + "00000";
		} else if (!StringUtils.isEmpty(getcountry(codeid))) {
			return codeid;
		} else {
			return "-1";
		}
	}

	/**
	 * 家庭所在区县代码查询家庭所在区县名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getdistrictcode(String codeid) {
		String pArea = null;
		Map<String, String> districtMap = getdistrict(codeid);

		if (districtMap != null) {
			pArea = districtMap.get(CODENAME);
			if (!StringUtils.isEmpty(pArea)) {
				return pArea;
			}
		}

		return null;
	}

	/**
	 * 家庭所在区县代码查询家庭所在区县父级代码
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getdistrictpcode(String codeid) {
		String pArea = null;

		Map<String, String> districtMap = getdistrict(codeid);

		if (districtMap != null) {
			pArea = districtMap.get(PARENTCODEID);
			if (!StringUtils.isEmpty(pArea)) {
				return pArea;
			}
		}

		return null;
	}

	/**
	 * 根据婚姻状况代码查询婚姻状况名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getmarriage(String codeid) {
		return getSyscode("marriage", codeid);
	}

	/**
	 * 根据类型名称代码
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getobjKind(String codeid) {
		return getSyscode("objKind", codeid);
	}

	/**
	 * 根据体型代码查询体型名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getbody(String codeid) {
		return getSyscode("body", codeid);
	}

	/**
	 * 根据星座代码查询星座名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getconstellation(String codeid) {
		return getSyscode("constellation", codeid);
	}

	/**
	 * 根据属相代码查询属相名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getanimals(String codeid) {
		return getSyscode("animals", codeid);
	}

	/**
	 * 根据血型代码查询血型名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getbloodType(String codeid) {
		return getSyscode("bloodType", codeid);
	}

	/**
	 * 根据教育程度代码查询教育程度名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String geteducation(String codeid) {
		return getSyscode("education", codeid);
	}

	/**
	 * 根据职业代码查询职业名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getoccupation(String codeid) {
		return getSyscode("occupation", codeid);
	}

	/**
	 * 根据单位性质代码查询单位性质名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getcorpType(String codeid) {
		return getSyscode("corpType", codeid);
	}

	/**
	 * 根据子女所在家庭代码查询子女所在家庭名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getfamily(String codeid) {
		return getSyscode("family", codeid);
	}

	/**
	 * 根据子女天赋爱好代码查询子女天赋爱好名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String gettongueGift(String codeid) {
		return getSyscode("tongueGift", codeid);
	}

	/**
	 * 根据休闲娱乐代码查询休闲娱乐名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getaction(String codeid) {
		return getSyscode("action", codeid);
	}

	/**
	 * 根据体育爱好代码查询体育爱好名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getsport(String codeid) {
		return getSyscode("sport", codeid);
	}

	/**
	 * 根据音乐爱好代码查询音乐爱好名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getprogram(String codeid) {
		return getSyscode("program", codeid);
	}

	/**
	 * 根据喜爱音乐代码查询喜爱音乐名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getmusic(String codeid) {
		return getSyscode("music", codeid);
	}

	/**
	 * 根据饮食习惯代码查询饮食习惯名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getfood(String codeid) {
		return getSyscode("food", codeid);
	}

	/**
	 * 根据祖籍代码查询祖籍名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getfondPlace(String codeid) {
		return getSyscode("fondPlace", codeid);
	}

	/**
	 * 根据股票爱好代码查询股票爱好名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getstock(String codeid) {
		return getSyscode("stock", codeid);
	}

	/**
	 * 根据宗教信仰代码查询宗教信仰名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getbelief(String codeid) {
		return getSyscode("belief", codeid);
	}

	/**
	 * 根据身体状况代码查询身体状况名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String gethealth(String codeid) {
		return getSyscode("health", codeid);
	}

	/**
	 * 根据吸烟习惯代码查询吸烟习惯名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getsmoking(String codeid) {
		return getSyscode("smoking", codeid);
	}

	/**
	 * 根据饮酒习惯代码查询饮酒习惯名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getdrinking(String codeid) {
		return getSyscode("drinking", codeid);
	}

	/**
	 * 根据子女情况代码查询子女情况名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getchildren(String codeid) {
		return getSyscode("children", codeid);
	}

	/**
	 * 根据生子意愿代码查询生子意愿名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getwantChildren(String codeid) {
		return getSyscode("wantChildren", codeid);
	}

	/**
	 * 根据居住情况代码查询居住情况名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String gethouse(String codeid) {
		return getSyscode("house", codeid);
	}

	/**
	 * 根据居住国家代码查询居住国家名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getcountry(String codeid) {
		return getSyscode("country", codeid);
	}

	/**
	 * 根据周岁代码范围代码查询周岁范围名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getageSpan(String codeid) {
		return getSyscode("ageSpan", codeid);
	}

	/**
	 * 根据会员收费类型代码查询会员收费类型名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getmemberType(String codeid) {
		return getSyscode("memberType", codeid);
	}

	/**
	 * 根据想要对方吸烟习惯代码查询吸烟习惯名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getcareSmoking(String codeid) {
		return getSyscode("careSmoking", codeid);
	}

	/**
	 * 根据想要对方饮酒习惯代码查询饮酒习惯名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getcareDrinking(String codeid) {
		return getSyscode("careDrinking", codeid);
	}

	/**
	 * 根据身高代码查询身高范围名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getheight(String codeid) {
		return getSyscode("height", codeid);
	}

	/**
	 * 根据月薪代码查询月薪范围名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getsalary(String codeid) {
		return getSyscode("salary", codeid);
	}

	/**
	 * 根据约会地点代码查询约会地点范围名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getdatescene(String codeid) {
		return getSyscode("datescene", codeid);
	}

	/**
	 * 根据创意主题代码查询创意主题范围名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getideaTitle(String codeid) {
		return getSyscode("ideaTitle", codeid);
	}

	/**
	 * 根据常用操作系统代码查询常用操作系统名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getsystem(String codeid) {
		return getSyscode("system", codeid);
	}

	/**
	 * 根据常用浏览器代码查询常用浏览器名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getbrowser(String codeid) {
		return getSyscode("browser", codeid);
	}

	/**
	 * 根据Email订阅代码查询Email 订阅栏目名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getmailSubscribe(String codeid) {
		return getSyscode("mailSubscribe", codeid);
	}

	/**
	 * 根据性生活频率代码查询性生活频率名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getintercourseDay(String codeid) {
		return getSyscode("intercourseDay", codeid);
	}

	/**
	 * 根据性生活时间跨度代码查询性生活时间跨度名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getintercourseSpan(String codeid) {
		return getSyscode("intercourseSpan", codeid);
	}

	/**
	 * 根据寻爱意向代码查询寻爱意向名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getsearchType(String codeid) {
		return getSyscode("searchType", codeid);
	}

	/**
	 * 根据爱情日记名称代码查询爱情日记名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getdiaryType(String codeid) {
		return getSyscode("diaryType", codeid);
	}

	/**
	 * 根据爱情日记来源方式代码查询爱情日记来源方式名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getdiaryFrom(String codeid) {
		return getSyscode("diaryFrom", codeid);
	}

	/**
	 * 根据投诉类型名称代码查询投诉类型方式名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getcomplain(String codeid) {
		return getSyscode("complain", codeid);
	}

	/**
	 * 根据欣赏理由代码查询到欣赏理由名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getadmire(String codeid) {
		return getSyscode("admire", codeid);
	}

	/**
	 * 根据浪漫事件代码查询到浪漫事件名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getromanticType(String codeid) {
		return getSyscode("romanticType", codeid);
	}

	/**
	 * 根据求爱事件代码查询到求爱事件名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getlovestory(String codeid) {
		return getSyscode("lovestory", codeid);
	}

	/**
	 * 根据认证状态代码查询到认证状态名称
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getverifyStatus(String codeid) {
		return getSyscode("verifyStatus", codeid);
	}

	/**
	 * DMF理由
	 * @param codeid
	 * @return
	 */
	public static String getsurveySearch(String codeid){
		return getSyscode("surveySearch",codeid);
	}

	/**
	 * DMF类型
	 * @param codeid
	 * @return
	 */
	public static String getsurveyType(String codeid){
		return getSyscode("surveyType",codeid);
	}
	/**
	 * 调研版块
	 * @param codeid
	 * @return
	 */
	public static String getsurveyIssue(String codeid){
		return getSyscode("surveyIssue",codeid);
	}
	
	/**
	 * 订单状态
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getorderStatus(String codeid) {
		return getSyscode("orderStatus", codeid);
	}
	
	/**
	 * 订单城市
	 * 
	 * @param codeid
	 * @return
	 */
	public static String getorderCity(String codeid) {
		return getSyscode("orderCity", codeid);
	}
	
	/**
	 * 频道类型
	 * @param codeid
	 * @return
	 */
	public static String getchannelType(String codeid){
		return getSyscode("channelType",codeid);
	}
	
	/**
	 * 根据地区代码查询分站代号
	 * @param areacode
	 * @return
	 */
	public static String getsubSiteId(String areacode){
		return getSyscode("subsiteID",areacode);
	}
	
	/**
	 * 根据菜系代码查询菜系名称
	 * @param codeid
	 * @return
	 */
	public static String getCuisine(String codeid) {
		return getSyscode("cuisine", codeid);
	}
	
	/**
	 * 根据关键词和代码获得相应的翻译
	 * 
	 * @param syscodeKeyword
	 * @param codeid
	 * @return
	 */
	public static String getSyscode(String syscodeKeyword, String codeid) {

		// The empty map is always replaced by the cache result. A null result, or an exception,
		// which leaves the map empty, both end in null or a missing value.
		Map cachedContent = new HashMap();

		try {
			cachedContent = (Map) CacheUtil.getCachedContent(syscodeKeyword);
		} catch (Throwable e) {
			e.printStackTrace();
		}

		if (cachedContent == null) {
			return null;
		}

		// An unknown codeid yields whatever ConvertUtil.toString returns for null.
		return ConvertUtil.toString(cachedContent.get(codeid));
	}

	/**
	 * 根据关键词和代码获得相应的翻译(MAP数据get)
	 * 
	 * @param syscodeKeyword
	 * @param codeid
	 * @return
	 */
	public static Map<String, String> getSyscodeMap(String syscodeKeyword,
			String codeid) {

		Map cachedContent = new HashMap();

		try {
			cachedContent = (Map) CacheUtil.getCachedContent(syscodeKeyword);
		} catch (Throwable e) {
			e.printStackTrace();
		}

		if (cachedContent == null) {
			return null;
		}

		// The cached values for this keyword must themselves be maps; otherwise this cast throws.
		return (Map) cachedContent.get(codeid);
	}
	
	/**
	 * 统计代码末尾成对的0的组数加1（最大为4）
	 */
	private static int areaLevel(int code) {
		// Returns 1 when the code does not end in "00", 2 for "00" and 3 for "0000". Six trailing
		// zeros give 4; the loop stops there before testing 8 zeros, so 4 is the highest value.
		int times = 1;

		while (code % Math.pow(10, times * 2) == 0) {
			if (++times == 4) {
				break;
			}
		}

		return times;
	}

	/**
	 * Returns the [low, high] code range covered by an area code. For example, 12345000 gives
	 * [12345000, 12345999] and 12300000 gives [12300000, 12399999]. For codes that are not 8
	 * digits, and for levels 2 and 3, the list is empty.
	 */
	public static List<Integer> getArea(int code) {
		int times = areaLevel(code);
		List<Integer> ls = new ArrayList<Integer>();
		String codetemp = String.valueOf(code);
		if (times == 1) {
			ls.add(0, code);
			ls.add(1, code);
		} else if (times == 2) {
			if (codetemp.length() == 8) {
				ls.add(0, Integer.valueOf(codetemp.substring(0, 5) + "000"));
				ls.add(1, Integer.valueOf(codetemp.substring(0, 5) + "999"));
			}
		} else if (times == 3) {
			if (codetemp.length() == 8) {
				ls.add(0, Integer.valueOf(codetemp.substring(0, 3) + "00000"));
				ls.add(1, Integer.valueOf(codetemp.substring(0, 3) + "99999"));
			}
		}
		return ls;
	}
}
