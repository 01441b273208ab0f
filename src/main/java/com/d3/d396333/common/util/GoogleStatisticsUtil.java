/*
 * Decides whether a member belongs to a target group. It loads the member's profile through
 * UserClient and returns true only when sex is 1 or 0, age is at least 26, the salary value
 * reaches a floor that depends on sex, and the work city is in a fixed list of codes. Any failure
 * during lookup or checking yields false.
 */
package com.d3.d396333.common.util;

import com.coola.core.user.share.UserClient;
import com.coola.core.user.share.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Google统计工具类
 */
public class GoogleStatisticsUtil {
    
    /**
     * 统计用户
     * @param memberId
     * @return
     */
    public static boolean statisticsForGoogle(Long memberId){
        boolean result = false;
        try {
            UserClient userClient = new UserClient();
            // A null profile or null salary throws inside the try and so ends as false.
            UserInfo userInfo = (UserInfo)userClient.get(memberId, UserInfo.class);
            int cityCode = userInfo.getWorkCity();
            // The city list is rebuilt on every call.
            List<Integer> googleCityList = getWorkCityForGoogle();
            int sex = userInfo.getSex();
            // The floor is 4 for sex 1 and 5 for sex 0; any other sex value leaves result false.
            // Example: sex 1, age 30, salary 4, city 10102005 returns true, because 10102005 lies
            // in the 10102000–10102018 run. The same member with sex 0 fails the floor of 5.
            if(sex == 1){
                // contains autoboxes cityCode to Integer and compares by value in a linear scan.
                if(com.d3.bi.basecommon.util.DateUtil.getMemberAge(userInfo.getBirthday()) >= 26 && userInfo.getSalary().intValue() >= 4 && googleCityList.contains(cityCode)){
                    result = true;
                }
            } else if(sex == 0){
                if(com.d3.bi.basecommon.util.DateUtil.getMemberAge(userInfo.getBirthday()) >= 26 && userInfo.getSalary().intValue() >= 5 && googleCityList.contains(cityCode)){
                    result = true;
                }
            }
        }catch(Exception e){e.printStackTrace();}
        return result;
    }
    
    /**
     * 取得Google地域城市Code
     * @return
     */
    public static List<Integer> getWorkCityForGoogle(){
        // Returns a new mutable list each time, so changes a caller makes do not carry into later
        // calls.
        List<Integer> list = new ArrayList<Integer>();
        list.add(10106011);
        list.add(10106001);
        list.add(10106009);
        // Because the bound uses <=, this adds 19 consecutive codes, 10102000 through 10102018.
        for(int i = 0; i <= 18; i++)
            list.add(10102000+i);
        list.add(10107001);
        list.add(10107011);
        list.add(10107010);
        list.add(10107003);
        list.add(10107002);
        list.add(10107007);
        list.add(10108001);
        list.add(10101007);
        list.add(10101021);
        list.add(10101003);
        list.add(10101002);
        list.add(10101008);
        list.add(10101016);
        list.add(10101012);
        list.add(10101014);
        list.add(10101013);
        list.add(10101015);
        list.add(10101201);
        list.add(10101010);
        list.add(10101004);
        list.add(10101006);
        list.add(10101011);
        list.add(10101005);
        list.add(10109007);
        list.add(10109009);
        list.add(10109002);
        list.add(10109001);
        list.add(10110001);
        list.add(10111001);
        list.add(10111002);
        list.add(10112004);
        list.add(10112007);
        list.add(10112008);
        list.add(10112001);
        list.add(10112006);
        list.add(10113009);
        list.add(10113010);
        list.add(10113001);
        list.add(10114007);
        list.add(10114001);
        list.add(10115002);
        list.add(10115010);
        list.add(10115001);
        list.add(10115008);
        list.add(10116001);
        list.add(10116009);
        list.add(10116008);
        list.add(10116010);
        list.add(10116004);
        list.add(10117001);
        list.add(10118005);
        list.add(10118015);
        list.add(10118012);
        list.add(10118007);
        list.add(10118001);
        list.add(10118011);
        list.add(10118002);
        list.add(10118051);
        list.add(10118003);
        list.add(10118019);
        list.add(10118004);
        list.add(10118009);
        list.add(10118014);
        list.add(10118013);
        list.add(10118006);
        list.add(10119008);
        list.add(10119002);
        list.add(10119001);
        list.add(10120006);
        list.add(10120001);
        list.add(10121003);
        list.add(10121006);
        list.add(10121001);
        list.add(10122001);
        list.add(10124007);
        list.add(10124012);
        list.add(10124003);
        list.add(10124015);
        list.add(10124005);
        list.add(10124001);
        list.add(10124008);
        list.add(10124009);
        list.add(10124004);
        list.add(10125010);
        list.add(10125001);
        list.add(10125009);
        list.add(10126001);
        list.add(10126005);
        // Adds 20 codes, 10103000 through 10103019.
        for(int i = 0; i <= 19; i++)
            list.add(10103000+i);
        list.add(10127001);
        list.add(10127012);
        list.add(10127002);
        list.add(10127016);
        list.add(10127005);
        list.add(10127013);
        list.add(10127011);
        // Adds 46 codes, 10105000 through 10105045.
        for(int i = 0; i <= 45; i++)
            list.add(10105000+i);
        // Adds 21 codes, 10104000 through 10104020.
        for(int i = 0; i <= 20; i++)
            list.add(10104000+i);
        list.add(10129001);
        list.add(10130001);
        list.add(10131001);
        list.add(10131005);
        list.add(10131006);
        list.add(10131009);
        list.add(10131010);
        list.add(10131003);
        list.add(10131004);
        list.add(10131012);
        list.add(10131002);
        list.add(10131013);
        list.add(10131015);
        return list;
    }
}
