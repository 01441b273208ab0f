/*
 * Holds a parsed search condition as bean properties and can write it back out as a condition
 * string. Array properties hold several values for one key, int properties hold numbers, Integer
 * properties hold work-city codes, and String properties hold single values. SearchUtil fills them
 * from a string like the one in Example. getSearchConditionStr walks the declared fields by
 * reflection, so each output key is the Java field name, and renaming a field changes the string
 * it produces.
 */
package com.d3.d396333.common.vo;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.apache.commons.lang.StringUtils;

/**
 * 搜索条件，由SearchUtil从条件串解析而来
 */
public class SearchCondition implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Each array property holds every value given for its key and is written back joined with
	 * commas, e.g. {"1","3"} becomes 1,3.
	 */
	private String[] education;
	private String[] salary;
	private String[] saEx;
	private String[] marriage;
	private String[] constellation;
	private String[] body;
	private String[] animals;
	private String[] belief;
	private String[] occupation;
	private String[] id;
	private String[] is;
	private String[] h;
	private String[] v;
	private String[] ct;
	private String[] c;
	private String[] wc;
	private String[] bty;
	private String[] f;
	private String[] fondaction;
	private String[] fondsport;
	private String[] fondprogram;
	private String[] fondmusic;
	private String[] fondfood;
	private String[] fondplace;
	private String[] tonguegift;
	/**
	 * int properties start at 0, and getSearchConditionStr leaves out any that are 0, so a value
	 * of 0 cannot be told apart from one never set.
	 */
	private int h1;
	private int h2;
	private int w1;
	private int w2;
	private int birthdayyear;
	private int birthdaymonth;
	private int birthdayday;
	/**
	 * Integer properties stay null until they are set; null is left out of the string, and a
	 * stored 0 is left out as well.
	 */
	private Integer workcitycountry;
	private Integer workcityprovince;
	private Integer workcitycity;
	private Integer workcitycountry1;
	private Integer workcityprovince1;
	private Integer workcitycity1;
	/**
	 * String properties are appended as they are. The text "0" is still written, because only a
	 * zero Integer is skipped.
	 */
	private String orderby;
	private String key;
	private String mymemberid;
	private String agebegin;
	private String ageend;
	private String sex;
	private String online;
	private String photo;
	private String stock;
	private String membertype;
	private String membercredit;

	public String[] getEducation() {
		return education;
	}

	/**
	 * Setters store the array they are given, not a copy, so later changes the caller makes to it
	 * show here and in the string.
	 */
	public void setEducation(String[] education) {
		this.education = education;
	}

	public String[] getSalary() {
		return salary;
	}

	public void setSalary(String[] salary) {
		this.salary = salary;
	}

	public String[] getSaEx() {
		return saEx;
	}

	public void setSaEx(String[] saEx) {
		this.saEx = saEx;
	}

	public String[] getMarriage() {
		return marriage;
	}

	public void setMarriage(String[] marriage) {
		this.marriage = marriage;
	}

	public String[] getConstellation() {
		return constellation;
	}

	public void setConstellation(String[] constellation) {
		this.constellation = constellation;
	}

	public String[] getBody() {
		return body;
	}

	public void setBody(String[] body) {
		this.body = body;
	}

	public String[] getAnimals() {
		return animals;
	}

	public void setAnimals(String[] animals) {
		this.animals = animals;
	}

	public String[] getBelief() {
		return belief;
	}

	public void setBelief(String[] belief) {
		this.belief = belief;
	}

	public String[] getOccupation() {
		return occupation;
	}

	public void setOccupation(String[] occupation) {
		this.occupation = occupation;
	}

	public String[] getId() {
		return id;
	}

	public void setId(String[] id) {
		this.id = id;
	}

	public String[] getIs() {
		return is;
	}

	public void setIs(String[] is) {
		this.is = is;
	}

	public String[] getH() {
		return h;
	}

	public void setH(String[] h) {
		this.h = h;
	}

	public String[] getV() {
		return v;
	}

	public void setV(String[] v) {
		this.v = v;
	}

	public String[] getCt() {
		return ct;
	}

	public void setCt(String[] ct) {
		this.ct = ct;
	}

	public String[] getC() {
		return c;
	}

	public void setC(String[] c) {
		this.c = c;
	}

	public String[] getWc() {
		return wc;
	}

	public void setWc(String[] wc) {
		this.wc = wc;
	}

	public String[] getBty() {
		return bty;
	}

	public void setBty(String[] bty) {
		this.bty = bty;
	}

	public String[] getF() {
		return f;
	}

	public void setF(String[] f) {
		this.f = f;
	}

	public String[] getFondaction() {
		return fondaction;
	}

	public void setFondaction(String[] fondaction) {
		this.fondaction = fondaction;
	}

	public String[] getFondsport() {
		return fondsport;
	}

	public void setFondsport(String[] fondsport) {
		this.fondsport = fondsport;
	}

	public String[] getFondprogram() {
		return fondprogram;
	}

	public void setFondprogram(String[] fondprogram) {
		this.fondprogram = fondprogram;
	}

	public String[] getFondmusic() {
		return fondmusic;
	}

	public void setFondmusic(String[] fondmusic) {
		this.fondmusic = fondmusic;
	}

	public String[] getFondfood() {
		return fondfood;
	}

	public void setFondfood(String[] fondfood) {
		this.fondfood = fondfood;
	}

	public String[] getFondplace() {
		return fondplace;
	}

	public void setFondplace(String[] fondplace) {
		this.fondplace = fondplace;
	}

	public String[] getTonguegift() {
		return tonguegift;
	}

	public void setTonguegift(String[] tonguegift) {
		this.tonguegift = tonguegift;
	}

	public int getH1() {
		return h1;
	}

	public void setH1(int h1) {
		this.h1 = h1;
	}

	public int getH2() {
		return h2;
	}

	public void setH2(int h2) {
		this.h2 = h2;
	}

	public int getW1() {
		return w1;
	}

	public void setW1(int w1) {
		this.w1 = w1;
	}

	public int getW2() {
		return w2;
	}

	public void setW2(int w2) {
		this.w2 = w2;
	}

	/**
	 * Year, month and day are three separate ints, and each is left out of the string when it is
	 * 0.
	 */
	public int getBirthdayyear() {
		return birthdayyear;
	}

	public void setBirthdayyear(int birthdayyear) {
		this.birthdayyear = birthdayyear;
	}

	public int getBirthdaymonth() {
		return birthdaymonth;
	}

	public void setBirthdaymonth(int birthdaymonth) {
		this.birthdaymonth = birthdaymonth;
	}

	public int getBirthdayday() {
		return birthdayday;
	}

	public void setBirthdayday(int birthdayday) {
		this.birthdayday = birthdayday;
	}

	public Integer getWorkcitycountry() {
		return workcitycountry;
	}

	public void setWorkcitycountry(Integer workcitycountry) {
		this.workcitycountry = workcitycountry;
	}

	public Integer getWorkcityprovince() {
		return workcityprovince;
	}

	public void setWorkcityprovince(Integer workcityprovince) {
		this.workcityprovince = workcityprovince;
	}

	public Integer getWorkcitycity() {
		return workcitycity;
	}

	public void setWorkcitycity(Integer workcitycity) {
		this.workcitycity = workcitycity;
	}

	/**
	 * This second set of work-city properties is written under its own names, e.g.
	 * workcitycity1:10101207/.
	 */
	public Integer getWorkcitycountry1() {
		return workcitycountry1;
	}

	public void setWorkcitycountry1(Integer workcitycountry1) {
		this.workcitycountry1 = workcitycountry1;
	}

	public Integer getWorkcityprovince1() {
		return workcityprovince1;
	}

	public void setWorkcityprovince1(Integer workcityprovince1) {
		this.workcityprovince1 = workcityprovince1;
	}

	public Integer getWorkcitycity1() {
		return workcitycity1;
	}

	public void setWorkcitycity1(Integer workcitycity1) {
		this.workcitycity1 = workcitycity1;
	}

	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getMymemberid() {
		return mymemberid;
	}

	public void setMymemberid(String mymemberid) {
		this.mymemberid = mymemberid;
	}

	public String getAgebegin() {
		return agebegin;
	}

	public void setAgebegin(String agebegin) {
		this.agebegin = agebegin;
	}

	public String getAgeend() {
		return ageend;
	}

	public void setAgeend(String ageend) {
		this.ageend = ageend;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getOnline() {
		return online;
	}

	public void setOnline(String online) {
		this.online = online;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	public String getMembertype() {
		return membertype;
	}

	public void setMembertype(String membertype) {
		this.membertype = membertype;
	}

	public String getMembercredit() {
		return membercredit;
	}

	public void setMembercredit(String membercredit) {
		this.membercredit = membercredit;
	}

	/**
	 * 把已设置的条件按属性的声明顺序写回条件串，每段为"属性名:值/"，数组以","连接；
	 * 为null或为0的属性不写
	 */
	public String getSearchConditionStr() {
		// Each segment is "name:value/", and the string ends with '/' whenever anything is set.
		StringBuilder sb = new StringBuilder();
		// Reads the fields of SearchCondition.class itself rather than getClass(), so extra fields
		// declared by a subclass are never written.
		for (Field field : SearchCondition.class.getDeclaredFields()) {
			// Skips serialVersionUID, the only static field; without this check every string would
			// contain serialVersionUID:1/.
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			Object value;
			try {
				// This works without setAccessible because the call comes from inside
				// SearchCondition, which may read its own private fields; moved to another class,
				// it would throw IllegalAccessException.
				value = field.get(this);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			if (value instanceof Object[]) {
				// A zero-length array still joins to a non-null value, so it writes a segment with
				// nothing after the colon.
				value = StringUtils.join((Object[]) value, ',');
			}
			// Integer.valueOf(0).equals matches both the boxed int fields and the Integer fields
			// holding 0. For example, birthdayyear = 1990 with nothing else set gives
			// birthdayyear:1990/.
			if (value != null && !Integer.valueOf(0).equals(value)) {
				sb.append(field.getName()).append(':').append(value).append('/');
			}
		}
		// If no property is set, the result has no segments.
		return sb.toString();
	}
}
