/*
 * An interface with a single lookup that returns a Memberbaseinfo for a Long id.
 */
package com.d3.personal.dao;

import com.d3.d396333.common.pojo.main.Memberbaseinfo;

/**
 * 会员资料查询，由web应用以bean memberInfoDao提供实现
 */
public interface MemberInfoDao {

	Memberbaseinfo findBaseinfoById(Long id);
}
