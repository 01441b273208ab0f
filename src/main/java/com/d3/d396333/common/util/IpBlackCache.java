/*
 * Keeps an in-memory set of IP strings read from a database table, refreshed by a daemon timer
 * that runs at once and then every five minutes (1000*60*5 ms); the IPs are the map keys and every
 * value is 1.
 */
package com.d3.d396333.common.util;

import com.coola.jutil.sql.DBEngine;
import com.coola.jutil.sql.DBFactory;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.sql.rowset.CachedRowSet;

public class IpBlackCache {

  public static volatile Map<String, Integer> ipBlackCache = new HashMap<String, Integer>();
  
  public void init(){
    Timer timer = new Timer(true);
    timer.schedule(new TimerTask(){
        public void run(){
          String sql;
          DBEngine dbengine = DBFactory.getDBEngine("viewhistory1");
          sql = "select ip from telalarm.BlackRegIp";
          
          try {
            // Rows go into a fresh map and the volatile field is switched only after the whole
            // read, so readers see the old set or the new one, never a half-filled one; on an
            // SQLException the old set stays.
            Map<String, Integer> ipBlackTempCache = new HashMap<String, Integer>();
            CachedRowSet rs=dbengine.executeQuery(sql);
            while(rs.next()){
              String ip = rs.getString("ip");
              ipBlackTempCache.put(ip, 1);
            }
            ipBlackCache = ipBlackTempCache;
          } catch (SQLException e) {

            e.printStackTrace();
          }
          System.out.println("update IpBlackCache thread. size:"+ipBlackCache.size());
          
        }
        
      }, 0, 1000*60*5);
  }
  
  public static void main(String[] args) throws InterruptedException{
    new IpBlackCache().init();
    // the timer's thread is a daemon: wait here so that the program keeps refreshing
    Thread.currentThread().join();
  }
}
