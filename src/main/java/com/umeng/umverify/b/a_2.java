/*
 * Takes one queued log string per run and stores it as a row in table __lmst. It then reads back
 * the stored rows and, if any exist, sends them as a "logs" JSON array in a
 * com.umeng.umverify.c.b_2 request. A "success" reply deletes every row. Either callback then
 * clears the busy flag b and calls a() again, so the queue drains one entry per round trip. The
 * static Context c must be set before a() runs, since both table lookups pass it.
 */
package com.umeng.umverify.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.text.TextUtils;

import com.umeng.umverify.c.c_2;
import com.umeng.umverify.c.d_2;
import com.umeng.umverify.utils.f_2;
import com.umeng.umverify.utils.g_2;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  日志采集器，把日志持久化到本地数据库并上传到服务器
 */
public final class a_2 {
    public static Context c;
    // 正在上传标志位
    boolean b = false;
    // 待写入数据库的日志队列
    public Queue<String> a = new LinkedList<>();

    private a_2() {

    }

    /**
     * 开启日志上传功能
     */
    public final void a() {
        // 交给任务执行器运行
        b_2.a().a(new Runnable() {
            @Override
            public void run() {
                try {
                    // b stays true from here until a request callback or an error path clears it,
                    // so a call made while a reply is pending returns without touching the queue.
                    if (b) {
                        return;
                    }

                    f_2.a("executeTask. size:" + a.size());
                    b = true;

                    // With an empty queue nothing is written or uploaded, so rows already in the
                    // table wait until a later call finds a queued entry.
                    if (a == null || a.size() <= 0) {
                        b = false;
                        return;
                    }

                    // 先把日志内容写入db
                    com.umeng.umverify.a.b_2 dbManager = com.umeng.umverify.a.b_2.a(a_2.c);
                    // Only one entry is taken per run: three queued strings take three rounds,
                    // each inserting one row and then uploading all rows stored so far.
                    String log = a.poll();
                    try {
                        f_2.a("DBManager.insert --");
                        // A null or empty entry is dropped without a row, yet the upload step
                        // below still runs.
                        if (!TextUtils.isEmpty(log)) {
                            dbManager.a();
                            dbManager.a.beginTransaction();
                            ContentValues values = new ContentValues();
                            values.put("__ts", System.currentTimeMillis());
                            values.put("__c", log);
                            values.put("__s", "0");
                            dbManager.a.insert("__lmst", null, values);
                            // Without this mark, endTransaction in the finally block rolls the
                            // insert back.
                            dbManager.a.setTransactionSuccessful();
                        }
                    } catch (SQLiteDatabaseCorruptException ignored) {
                        // 写入失败时丢弃这条日志
                    } catch (Throwable ignored) {
                    } finally {
                        // Kept in its own try so that a failure in endTransaction still lets
                        // dbManager.b() run.
                        try {
                            if (dbManager.a != null) {
                                dbManager.a.endTransaction();
                            }
                        } catch (Throwable ignored) {
                        }
                        dbManager.b();
                    }

                    // 查出来所有日志且构造成JSONObject
                    List<String> logList = com.umeng.umverify.a.b_2.a(a_2.c).c();

                    // 如果有需要上传的日志，发网络请求
                    if (logList.size() > 0) {
                        JSONObject headerJson = new JSONObject();
                        JSONArray logArr = new JSONArray();
                        for (String s : logList) {
                            logArr.put(s);
                        }

                        headerJson.put("logs", logArr);
                        com.umeng.umverify.c.b_2 networkRequest = new com.umeng.umverify.c.b_2(g_2.b(), headerJson, new c_2() {
                            @Override
                            public void a() {
                                try {
                                    f_2.a("request failed");
                                    // Rows stay in the table here, so a later run that finds a
                                    // queued entry uploads them again along with it.
                                    a_2.this.b = false;
                                    a_2.this.a();
                                } catch (Exception ignored) {
                                    // Clearing b even when the restart throws keeps later a()
                                    // calls from stopping at the busy check.
                                    a_2.this.b = false;
                                }
                            }

                            @Override
                            public void a(String result) {
                                try {
                                    f_2.a("result: " + result);
                                    // Only the exact string "success" clears the table; any other
                                    // result keeps the rows and still continues the chain below.
                                    if ("success".equals(result)) {
                                        // 上传成功后清空本地日志表
                                        com.umeng.umverify.a.b_2 dbManager = com.umeng.umverify.a.b_2.a(a_2.c);
                                        f_2.a("DBManager.deleteAllData --");
                                        try {
                                            dbManager.a();
                                            dbManager.a.beginTransaction();
                                            dbManager.a.execSQL("delete from __lmst");
                                            dbManager.a.setTransactionSuccessful();
                                        } catch (SQLiteDatabaseCorruptException e) {
                                            e.printStackTrace();
                                        } catch (Throwable e) {
                                            f_2.b("deleteAllData error.");
                                        } finally {
                                            try {
                                                if (dbManager.a != null) {
                                                    dbManager.a.endTransaction();
                                                }
                                            } catch (Throwable ignored) {
                                            }
                                            dbManager.b();
                                            f_2.a("deleteAllData finish.");
                                        }
                                    }
                                    a_2.this.b = false;
                                    a_2.this.a();
                                } catch (Exception ignored) {
                                    a_2.this.b = false;
                                }
                            }
                        });
                        // b is left true after the request is handed off; only the two callback
                        // methods above reset it and start the next run.
                        d_2.a(networkRequest);
                    } else {
                        // With no stored rows no request is sent, so the flag must be cleared here
                        // rather than in a callback.
                        b = false;
                    }
                } catch (Exception ignored) {
                    // Any exception in the run, such as from JSONObject.put, clears b so the task
                    // is not left marked busy.
                    b = false;
                }
            }
        });
    }

    /*********************** Code below is for Singleton pattern.  ***********************/


    public static final class a_3 {
        /**
         * Created once when a_3 is initialised; a() returns this same object every time.
         */
        private static final a_2 a = new a_2();

        public static a_2 a() {
            return a;
        }
    }
}
