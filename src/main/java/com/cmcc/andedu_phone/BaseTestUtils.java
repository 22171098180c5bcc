/*
 * Times single HTTP calls made through the application's shared Volley queue and appends one
 * result line per call to log.txt. Every request method follows the same path: it records a start
 * time, builds one request class with a success and an error listener, enqueues it, then spins on
 * a one-element array until either listener stores the finish time, so each call returns only
 * after its request has completed. Both listeners build an identical line that differs only in the
 * success or failure marker, and hand it to writeTxtToFile. A method must not be called on the
 * thread that runs the listeners, because the spin loop would then keep them from ever running.
 */
package com.cmcc.andedu_phone;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cmcc.andedu_phone.http.ParamItem;
import com.cmcc.andedu_phone.http.WDJsonObjectBitmapFileRequest;
import com.cmcc.andedu_phone.http.WDJsonObjectMultipartRequest;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.http.WDSafeStringRequest;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BaseTestUtils {
    /**
     * Used as the queue tag for every request here and as the logcat tag when the log write fails;
     * its value is AndroidUnitTest's simple name, not this class's.
     */
    private final String TAG = AndroidUnitTest.class.getSimpleName();

    /**
     * Posts a map of form parameters as a WDStringJsonObjectRequest that expects a JSONObject
     * back, and blocks until it finishes.
     */
    public void WDStringJsonObjectRequest(final String urlName, final String url, final HashMap<String, String> params) {
        // A one-element array lets the anonymous listeners store the finish time, since captured
        // locals must be effectively final; 0 means still pending, so the wait loop relies on the
        // clock never reading 0.
        final long[] endTime = new long[1];
        // Taken before the request is built, so the logged duration covers construction, queue
        // wait and the network round trip.
        final long startTime = System.currentTimeMillis();
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Writing under the array's monitor pairs with the wait loop's
                        // synchronized read, which makes the new value visible to the waiting
                        // thread.
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        // The line reads name...start...end...elapsed...marker...url; with a start
                        // of 1000 and an end of 1350, the elapsed field reads 350.
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...成功..." + url);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        // Any VolleyError, such as a timeout or an HTTP error status, lands here
                        // and is logged with the failure marker; the error itself is not recorded.
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...失败..." + url);
                    }
                });
        // Enqueuing hands the request to Volley's worker threads, and the listeners run later on
        // the thread the queue delivers to.
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);

        // Busy-wait until one of the listeners records the end time
        while (true) {
            // There is no timeout or sleep: the loop keeps a core busy and ends only after a
            // listener has set a nonzero time.
            synchronized (endTime) {
                if (endTime[0] > 0) {
                    break;
                }
            }
        }
    }

    /**
     * Sends a plain GET with no parameters using Volley's own StringRequest, and blocks until it
     * completes.
     */
    public void StringRequest(final String urlName, String url) {
        final long startTime = System.currentTimeMillis();
        final long[] endTime = new long[1];
        StringRequest jsonObjectRequest = new StringRequest(
                Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String newResult) {
                synchronized (endTime) {
                    endTime[0] = System.currentTimeMillis();
                }
                // Elapsed milliseconds also go to logcat, under one tag for success and another
                // for failure.
                Log.d("shijian", (endTime[0] - startTime) + "...");
                writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...成功..." + url);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                synchronized (endTime) {
                    endTime[0] = System.currentTimeMillis();
                }
                Log.d("shijianerror", (endTime[0] - startTime) + "...");
                writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...失败..." + url);
            }
        }
        );
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
        while (true) {
            synchronized (endTime) {
                if (endTime[0] > 0) {
                    break;
                }
            }
        }
    }

    /**
     * This overload takes a ParamItem list but builds a WDJsonObjectBitmapFileRequest, so it sends
     * exactly what WDJsonObjectBitmapFileRequest below sends rather than a
     * WDStringJsonObjectRequest.
     */
    public void WDStringJsonObjectRequest(final String urlName, final String url, final List<ParamItem> params) {
        final long[] endTime = new long[1];
        final long startTime = System.currentTimeMillis();
        WDJsonObjectBitmapFileRequest mRequest = new WDJsonObjectBitmapFileRequest(url, Request.Method.POST, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        Log.d("shijian", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...成功..." + url);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        Log.d("shijianerror", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...失败..." + url);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
        while (true) {
            synchronized (endTime) {
                if (endTime[0] > 0) {
                    break;
                }
            }
        }
    }

    /**
     * Posts the ParamItem list as a WDJsonObjectMultipartRequest and blocks until a listener
     * fires; only the request class and its extra false argument set it apart from the list
     * overload above.
     */
    public void WDJsonObjectMultipartRequest(final String urlName, final String url, final List<ParamItem> params) {
        final long[] endTime = new long[1];
        final long startTime = System.currentTimeMillis();
        WDJsonObjectMultipartRequest mRequest = new WDJsonObjectMultipartRequest(url, Request.Method.POST, params, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        Log.d("shijian", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...成功..." + url);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        Log.d("shijianerror", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...失败..." + url);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
        while (true) {
            synchronized (endTime) {
                if (endTime[0] > 0) {
                    break;
                }
            }
        }
    }

    /**
     * Posts the ParamItem list as a WDJsonObjectBitmapFileRequest, the same request the
     * list-taking WDStringJsonObjectRequest builds, and blocks until done.
     */
    public void WDJsonObjectBitmapFileRequest(final String urlName, final String url, final List<ParamItem> params) {
        final long[] endTime = new long[1];
        final long startTime = System.currentTimeMillis();
        WDJsonObjectBitmapFileRequest mRequest = new WDJsonObjectBitmapFileRequest(url, Request.Method.POST, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        Log.d("shijian", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...成功..." + url);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        Log.d("shijianerror", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...失败..." + url);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
        while (true) {
            synchronized (endTime) {
                if (endTime[0] > 0) {
                    break;
                }
            }
        }
    }

    /**
     * Posts the map as a WDJsonObjectRequest; its boolean argument is true, where the map-based
     * WDStringJsonObjectRequest passes false.
     */
    public void WDJsonObjectRequest(final String urlName, final String url, final HashMap<String, String> params) {
        final long[] endTime = new long[1];
        final long startTime = System.currentTimeMillis();
        WDJsonObjectRequest mRequest = new WDJsonObjectRequest(url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        // Here the success path logs to logcat under the same tag as failure, so
                        // only the file line's marker tells the two apart.
                        Log.d("shijianerror", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...成功..." + url);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        Log.d("shijianerror", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...失败..." + url);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
        while (true) {
            synchronized (endTime) {
                if (endTime[0] > 0) {
                    break;
                }
            }
        }
    }

    /**
     * Posts the map through a WDMicroServiceRequest that also receives MicroUrl and microMethod;
     * only url goes into the logged line, so calls to different micro methods behind one url look
     * the same in log.txt.
     */
    public void WDMicroServiceRequest(final String urlName, String url, final HashMap<String, String> params, String MicroUrl, String microMethod) {
        final long[] endTime = new long[1];
        final long startTime = System.currentTimeMillis();
        WDMicroServiceRequest mRequest = new WDMicroServiceRequest(url, Request.Method.POST, params, MicroUrl, microMethod,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        Log.d("shijianerror", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...成功..." + url);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        Log.d("shijianerror", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...失败..." + url);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
        while (true) {
            synchronized (endTime) {
                if (endTime[0] > 0) {
                    break;
                }
            }
        }
    }

    /**
     * Posts the map as a WDSafeStringRequest, whose success listener receives a String body rather
     * than a JSONObject, then blocks until done.
     */
    public void WDSafeStringRequest(final String urlName, final String url, final HashMap<String, String> params) {
        final long[] endTime = new long[1];
        final long startTime = System.currentTimeMillis();
        WDSafeStringRequest mRequest = new WDSafeStringRequest(url, Request.Method.POST, params, false,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        Log.d("shijianerror", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...成功..." + url);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        synchronized (endTime) {
                            endTime[0] = System.currentTimeMillis();
                        }
                        Log.d("shijianerror", (endTime[0] - startTime) + "...");
                        writeTxtToFile(urlName + "..." + startTime + "..." + endTime[0] + "..." + (endTime[0] - startTime) + "...失败..." + url);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
        while (true) {
            synchronized (endTime) {
                if (endTime[0] > 0) {
                    break;
                }
            }
        }
    }

    /**
     * Appends one line to log.txt in the application's workspace download directory; the listeners
     * call it after endTime is already set, so the waiting method may return before the line is
     * written.
     */
    public void writeTxtToFile(String result) {
        String strContent = result + "\r\n";
        try {
            File file = new File(BaseApplication.getInstance().getWorkspaceDownload(), "log.txt");
            if (!file.exists()) {
                // Parent directories are created first because createNewFile fails when the
                // directory is missing; on later calls the file exists and this step is skipped.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            // Append the line at the end of the log file
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            // Seeking to the current length turns the write into an append; a file opened with rw
            // starts at offset 0 and would overwrite earlier entries.
            raf.seek(file.length());
            // getBytes() with no argument encodes with the platform default charset, and this also
            // covers the Chinese markers.
            raf.write(strContent.getBytes());
            raf.close();
        } catch (Exception e) {
            // Any failure, from directory creation to the write, is only logged, so a broken log
            // file never stops a timing run; that entry is lost.
            Log.e(TAG, "Could not append to log.txt: " + result, e);
        }
    }
}
