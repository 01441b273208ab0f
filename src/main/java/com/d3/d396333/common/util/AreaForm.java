/*
 * Serializable holder of three area triples (work, hometown and a second hometown), each a
 * country, province and city code, with a getter and setter for every field. The cityId
 * constructor fills only the work triple, deriving country and province from the city code by
 * integer truncation. The hometown fields stay null until their setters are called.
 */
package com.d3.d396333.common.util;

import java.io.Serializable;

public final class AreaForm implements Serializable {

    private Integer workCity;
    private Integer workProvince;
    private Integer workCountry;

    private Integer hometownCity;
    private Integer hometownProvince;
    private Integer hometownCountry;

    /**
     * Second hometown triple, kept apart from the first and never filled by any constructor.
     */
    private Integer hometownCity1;
    private Integer hometownProvince1;
    private Integer hometownCountry1;

    public Integer getHometownCountry1() {
        return hometownCountry1;
    }

    public void setHometownCountry1(Integer hometownCountry1) {
        this.hometownCountry1 = hometownCountry1;
    }

    public Integer getHometownProvince1() {
        return hometownProvince1;
    }

    public void setHometownProvince1(Integer hometownProvince1) {
        this.hometownProvince1 = hometownProvince1;
    }

    public Integer getHometownCity1() {
        return hometownCity1;
    }

    public void setHometownCity1(Integer hometownCity1) {
        this.hometownCity1 = hometownCity1;
    }

    /**
     * Leaves all nine codes null.
     */
    public AreaForm() {
        super();
    }

    public AreaForm(Integer cityId) {
        super();
        // 由城市编码推出所属国家、省份编码
        this.workCountry = cityId / 100000 * 100000;
        // Dropping the last three digits gives the province: 20312345 gives 20312000.
        this.workProvince = cityId / 1000 * 1000;
        this.workCity = cityId;
    }

    public Integer getHometownCity() {
        return hometownCity;
    }

    public void setHometownCity(Integer hometownCity) {
        this.hometownCity = hometownCity;
    }

    public Integer getHometownCountry() {
        return hometownCountry;
    }

    public void setHometownCountry(Integer hometownCountry) {
        this.hometownCountry = hometownCountry;
    }

    public Integer getHometownProvince() {
        return hometownProvince;
    }

    public void setHometownProvince(Integer hometownProvince) {
        this.hometownProvince = hometownProvince;
    }

    public Integer getWorkCity() {
        return workCity;
    }

    public void setWorkCity(Integer workCity) {
        this.workCity = workCity;
    }

    public Integer getWorkCountry() {
        return workCountry;
    }

    public void setWorkCountry(Integer workCountry) {
        this.workCountry = workCountry;
    }

    public Integer getWorkProvince() {
        return workProvince;
    }

    public void setWorkProvince(Integer workProvince) {
        this.workProvince = workProvince;
    }

    

}
