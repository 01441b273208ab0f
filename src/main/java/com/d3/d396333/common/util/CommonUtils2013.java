/*
 * Static helpers that read and change member flags and shape member data for display. Two flag
 * stores are used: health, an integer bit set tested and changed with masks from Constants2013,
 * and msn, a string of '1' and '0' characters read by position counted from the right end. isVip,
 * isFavorable, isShowVip and getIconFlag combine these flags, and getRevisionUserInfo copies a
 * UserInfo into a UserInfoVO with a shortened nickname, photo paths and decoded codes. Smaller
 * helpers build sex words, list differences, shard table names and a time-of-day check, and none
 * keeps state between calls.
 */
package com.d3.d396333.common.util;

import com.coola.core.user.share.UserInfo;
import com.coola.core.user.share.UserInfo2;
import com.d3.d396333.common.pojo.main.Memberbaseinfo;
import com.d3.d396333.common.vo.UserInfoVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CommonUtils2013 {

    /**
     * VIP means a non-null member type above 5; a null user or a null type counts as not VIP.
     */
    public static boolean isVip(UserInfo userInfo) {
        if (userInfo != null && userInfo.getMemberType() != null && userInfo.getMemberType() > 5) {
            return true;
        }
        return false;
    }

    /**
     * Same rule for Memberbaseinfo, read through getMembertype.
     */
    public static boolean isVip(Memberbaseinfo userInfo) {
        if (userInfo != null && userInfo.getMembertype() != null && userInfo.getMembertype() > 5) {
            return true;
        }
        return false;
    }
    /**
     * True for VIPs and also for holders of the HEALTH_FAVORABLE bit (64), so a non-VIP with that
     * bit still shows as VIP.
     */
    public static boolean isShowVip(UserInfo userInfo) {
    	if(isVip(userInfo)){
    		return true;
    	}
    	if(isFavorable(userInfo)){
    		return true;
    	}
        return false;
    }

    public static boolean isFavorable(UserInfo userInfo) {
        return isHealth(userInfo, Constants2013.HEALTH_FAVORABLE);
    }

    public static boolean isFavorable(Memberbaseinfo baseInfo) {
        return isHealth(baseInfo, Constants2013.HEALTH_FAVORABLE);
    }

    public static boolean isExperience(UserInfo2 userInfo2) {
        return isMsn(userInfo2, Constants2013.MSN_EXPERIENCE);
    }

    public static boolean isExperienceDoor(UserInfo2 userInfo2) {
        return isMsn(userInfo2, Constants2013.MSN_EXPERIENCE_DOOR);
    }

    /**
     * Members accepted by CommonUtil.isTestBridge2013 pass without reading msn; all others need
     * msn position 4 set.
     */
    public static boolean isBridge2013Door(UserInfo2 userInfo2) {
        if (userInfo2 != null) {
            if (CommonUtil.isTestBridge2013(userInfo2.getMemberId())) {
                return true;
            }
        }
        return isMsn(userInfo2, Constants2013.MSN_BRIDGE_2013_DOOR);
    }

    /**
     * ORs value into the bits, treating null health as 0: health 1 with value 64 becomes 65.
     * Returns the same object after changing it, or null for null input.
     */
    public static UserInfo setHealth(UserInfo userInfo, int value) {
        if (userInfo == null) {
            return null;
        }
        int health = 0;
        if (userInfo.getHealth() != null) {
            health = userInfo.getHealth();
        }
        health = health | value;
        userInfo.setHealth(health);
        return userInfo;
    }

    /**
     * Clears the bits of value with AND NOT: health 65 with value 64 becomes 1, and bits already
     * clear stay clear.
     */
    public static UserInfo setHealthOver(UserInfo userInfo, int value) {
        if (userInfo == null) {
            return null;
        }
        int health = 0;
        if (userInfo.getHealth() != null) {
            health = userInfo.getHealth();
        }
        health = health & ~value;
        userInfo.setHealth(health);
        return userInfo;
    }

    public static boolean isHealth(UserInfo userInfo, int value) {
        if (userInfo == null) {
            return false;
        }
        return isHealth(userInfo.getHealth(), value);
    }

    /**
     * Every bit of value must be set, not just one: health 65 with value 65 is true, health 64
     * with value 65 is false.
     */
    public static boolean isHealth(Integer health, int value) {
        if (health != null && (health & value) == value) {
            return true;
        }       
        return false;
    }

    public static boolean isHealth(Short health, int value) {
        if (health != null && (health & value) == value) {
            return true;
        }
        return false;
    }

    /**
     * Position 1 is the last character, so for msn "0110" index 1 reads '0' and index 2 reads '1'.
     * A null msn, a negative index, an index above MAX_MSN_INDEX or one beyond the string's length
     * gives false.
     */
    public static boolean isMsn(String msn, int index) {
        if (msn == null) {
            return false;
        }
        if (index < 0 || index > Constants2013.MAX_MSN_INDEX) {
            return false;
        }
        char[] msnArrays = msn.toCharArray();
        int length = msnArrays.length;
        if (index > length) {
            return false;
        }
        if (Constants2013.MSN_AVAILABLE == msnArrays[length - index]) {
            return true;
        }
        return false;
    }

    public static boolean isMsn(UserInfo2 userInfo2, int index) {
        if (userInfo2 == null) {
            return false;
        }
        return isMsn(userInfo2.getMsn(), index);
    }

    /**
     * Writes only when the position is not already '1', so a string whose position is already set
     * comes back unchanged.
     */
    public static String setMsn(String msn, int index) {
        if (isMsn(msn, index)) {
            return msn;
        }
        return setMsn(msn, index, true);
    }

    public static UserInfo2 setMsn(UserInfo2 userInfo2, int index) {
        if (isMsn(userInfo2, index)) {
            return userInfo2;
        }
        return setMsn(userInfo2, index, true);
    }

    public static UserInfo2 setMsn(UserInfo2 userInfo2, int index, boolean usable) {
        if (userInfo2 != null) {
            userInfo2.setMsn(setMsn(userInfo2.getMsn(), index, usable));
        }
        return userInfo2;
    }

    /**
     * Indexes below 0 or above 49 return msn unchanged. Null becomes empty, and a string shorter
     * than index is left-padded with '0' so the position exists: msn "1" with index 3 becomes
     * "001" and then "101".
     */
    public static String setMsn(String msn, int index, boolean usable) {
        if (index < 0 || index > 49) {
            return msn;
        }
        if (msn == null) {
            msn = "";
        }
        char[] msnArrays = msn.toCharArray();
        int lowLength = index - msnArrays.length;
        if (lowLength > 0) {
            StringBuffer sb = new StringBuffer(lowLength);
            for (int i = 0; i < lowLength; i++) {
                sb.append(Constants2013.MSN_UNAVAILABLE);
            }
            sb.append(msnArrays);
            msnArrays = sb.toString().toCharArray();
        }
        // 反向索引
        msnArrays[msnArrays.length - index] = usable ? Constants2013.MSN_AVAILABLE
                : Constants2013.MSN_UNAVAILABLE;
        return new String(msnArrays);
    }

    /**
     * Clears only when the position is currently '1'; otherwise msn is returned as given.
     */
    public static String setMsnOver(String msn, int index) {
        if (!isMsn(msn, index)) {
            return msn;
        }
        return setMsn(msn, index, false);
    }

    public static boolean isHealth(Memberbaseinfo baseInfo, int value) {
        if (baseInfo == null) {
            return false;
        }
        return isHealth(baseInfo.getHealth(), value);
    }

  

    /**
     * A null member type is passed on as -1 and a null health as 0, as setHealth reads it.
     */
    public static int getIconFlag(UserInfo ui) {
        // A null user yields -1, which no combination of the four flags can produce.
        if (ui == null) {
            return -1;
        }
        return getIconFlag(ui.getMemberType() == null ? -1 : ui.getMemberType(), ui.getHealth() == null ? 0 : ui.getHealth());
    }

    /**
     * Each badge sets its own bit and the bits are ORed, so results run from 0 to 15: memberType 6
     * with health 129 (bits 1 and 128) gives 8 | 4 | 2 = 14.
     */
    public static int getIconFlag(int memberType, int health) {
        // 8: VIP会员
        int x = 0;
        if (memberType > 5) {
            x += 8;
        }
        // 4: 星级会员
        int y = 0;
        // Either of the two lowest health bits sets the star flag.
        if ((health & 0x00000001) == 1 || (health & 0x00000002) == 2) {
            y += 4;
        }
        // 2: 珍心会员
        int z = 0;
        if ((health & 0x00000080) == 128) {
            z += 2;
        }
        // 1: 年度珍心会员
        int w = 0;
        if ((health & 0x00000100) == 256) {
            w += 1;
        }

        return x | y | z | w;
    }
    
    public static String perfectUserName(String nickname){
		// Nicknames longer than 10 characters that don't start with 会员 are passed to
		// StringUtil.cutStr with length 5; nickname must not be null.
		if(nickname.length()>10 && !nickname.startsWith("会员")){
			nickname = StringUtil.cutStr(nickname, 5);
		}
		return nickname;
	}
    
    public static String memberLeastPhoto(UserInfo userInfo){
		// Member id and sex are unboxed, so both must be non-null.
		return PhotoPathUtil.getPhoto2(userInfo.getMemberID().longValue(), userInfo.getSex().shortValue(), userInfo.getDefaultPhoto());
	}
	
	
	public static UserInfoVO getRevisionUserInfo(UserInfo userInfo,boolean nameSplitFlag){
		UserInfoVO info = new UserInfoVO();
		// A null userInfo returns an empty UserInfoVO rather than null.
		if(userInfo!=null){
			info.setMemberId(userInfo.getMemberID());
			
			String nickname = userInfo.getNickName();
			//昵称过长时截取前5个字符
			if(nickname.length()>5 && (!nickname.startsWith("会员") && nameSplitFlag||nameSplitFlag)){
				nickname = StringUtil.cutStr(nickname, 5);
			}
			info.setNickname(nickname);
			
			info.setPhoto(PhotoPathUtil.getPhoto2(userInfo.getMemberID().longValue(), userInfo.getSex().shortValue(), userInfo.getDefaultPhoto()));
			info.setPhoto8(PhotoPathUtil.getPhoto8((long)userInfo.getMemberID(), userInfo.getSex().shortValue(), userInfo.getDefaultPhoto()));
			info.setAge(DateUtil.getAge(userInfo.getBirthday()));
			info.setWorkCity(StringUtil.getChinaNameByCodeid2(userInfo.getWorkCity()));
			info.setHeight(userInfo.getHeight());
			info.setSalary(SyscodeUtil.getsalary(userInfo.getSalary()+""));
			info.setMarriage(SyscodeUtil.getmarriage(userInfo.getMarriage()+""));
			// The VIP flag comes from isShowVip, so holders of the favorable bit are marked too.
			info.setVip(isShowVip(userInfo));
		}
		return info;
	}
    

  /**
   * @param userInfo 当前用户
   * @param memberInfo 合法性判断用户
   * @return 当前用户能否操作合法性判断用户
   */
    public static boolean isBinding(UserInfo userInfo, UserInfo memberInfo) {
        // True only when the current user is VIP and the other member's contactMe equals 8; a null
        // on either side gives false.
        if(userInfo == null || memberInfo == null){
            return  false;
        }
        
        if (isVip(userInfo)){
            if(memberInfo.getContactMe() != null && memberInfo.getContactMe().equals(8)){
                return true;
            } 
        }
    
        return false;
    }

    public static boolean isSameSex(UserInfo userInfo, UserInfo memberInfo) {
    	// If either sex is null, the pair counts as the same sex.
    	if (userInfo.getSex()!=null && memberInfo.getSex()!=null){
    		if(userInfo.getSex()!= memberInfo.getSex())
    			return false;
    	}
        return true;
    }
    public static String getSexName(Integer sex){
    	// Null and 0 give the male word; every other value gives the female word.
    	if (sex==null)
    		return "男";
    	if (sex==0)
    		return "男";
    	else
    		return "女";
    }
    public static String getTAName(Integer sex){
    	// Same mapping as getSexName, applied to the pronouns.
    	if (sex==null)
    		return "他";
    	if (sex==0)
    		return "他";
    	else
    		return "她";
    }

    /**
     * @param a
     * @param b
     * @return a-b
     */
    public static <T> List<T> inAnotinB(List<T> a, List<T> b) {
        // Keeps the elements of a that are not in b, in a's order. Because set.add also records
        // each kept element, duplicates in a appear once: a = [1, 1, 2, 3] with b = [2] gives [1,
        // 3].
        Set<T> set = new HashSet<T>();
        set.addAll(b);

        List<T> tl = new ArrayList<T>();
        for (Iterator<T> iter = a.iterator(); iter.hasNext();) {
            T element = iter.next();
            if (set.add(element))
                tl.add(element);
        }
        return tl;
    }
    public static String getSubTableName(String tableName,long memberId){
    	// Picks one of 100 tables by the last two digits of memberId, zero-padded: ("msg", 12345)
    	// gives "msg_45" and ("msg", 7) gives "msg_07".
    	return String.format("%s_%02d", tableName, memberId%100);
    }
    
    /**
     * 判断当前是否为工作时段及用户所在地区是否符合
     * @param from 来源，为1时只对指定地区的用户显示；9点－17点判定为工作时段!
     * @return
     */
    public static boolean isShowQQContact(UserInfo userInfo,int from ){
        Calendar ca = Calendar.getInstance();
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        // Working hours run from 9:00 to 16:59 in the default time zone; outside them the result
        // is false for every source.
        if(hour<9||hour>16){
            return false;
        }
        if(from==1){
           if(userInfo != null){
               Integer workCity = userInfo.getWorkCity();
               if(workCity != null){
                   // When SyscodeUtil gives no parent code, the work city's own code is compared
                   // instead.
                   String pCity = SyscodeUtil.getdistrictpcode(workCity.toString());
                   if(pCity == null){
                       pCity = workCity.toString();
                   }
                   if("10115001".equals(pCity)){
                       return true;
                   }
              }
           }
           // With from equal to 1, a null user, a null work city or any other code gives false.
           return false;
        }
        // Any from other than 1 needs only the time check.
        return true;
    }
    
    
    
}
