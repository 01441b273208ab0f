package com.d3.d396333.common.util;

import com.d3.search.vo.AddedVO;

import java.util.List;
import java.util.Map;

/**
 * Fastm Sql语句处理接口
 */
public interface FastmSqlParseHandler {

    /**
     * Sql语句处理
     * @param oldsqls List(查询，更新，插入，删除Sql语句)
     * @return
     */
    public List<Map> sqlParse(List<Map> oldsqls);

    /**
     * Sql语句检测是否与用户编号有匹配 
     * @param oldsqls List(查询，更新，插入，删除Sql语句)
     * @param memberId 用户编号
     * @return
     */
    public List<Map> sqlParse(List<Map> oldsqls, Long memberId);
   
    /**
     * 忽略最外层ID号为子页面ID号，即占位符中编号 
     * @param oldsqls List(查询，更新，插入，删除Sql语句)
     * @param pageId 拆分后的页面ID
     * @param uniqueFlag
     * @return
     */
    public List<Map> sqlParse(List<Map> oldsqls, Long pageId, String uniqueFlag);

    /**
     * 属性值传值，替换最外层ID号为子页面ID号
     * @param oldsqls List(查询，更新，插入，删除Sql语句)
     * @param pageId 拆分后的页面ID
     * @param aVO
     * @param taskId
     * @return
     */
    public List<Map> sqlParse(List<Map> oldsqls, Long pageId, AddedVO aVO, Long taskId);
}
