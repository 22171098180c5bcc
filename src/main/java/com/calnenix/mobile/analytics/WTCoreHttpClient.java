package com.calnenix.mobile.analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * This class performs http GET and POST requests using HttpURLConnection.
 */
class WTCoreHttpClient {

    /**
     * Negative one means no timeout was given; the value is applied only when getDataByPost is
     * true.
     */
    private int requestTimeOut = -1;
    /**
     * Set by getURLByPost and cleared by the post and postCompressed overloads.
     */
    private boolean getDataByPost = false;

    protected static class Response {

        private int responseCode;
        private String message;
        private String body;

        protected Response(int responseCode, String message, String body) {
            this.responseCode = responseCode;
            this.message = message;
            this.body = body;
        }

        protected int getResponseCode() {
            return responseCode;
        }

        protected String getMessage() {
            return message;
        }

        protected String getBody() {
            return body;
        }
    }


    /**
     * Never throws: any failure is logged and null is returned, so callers must check for null.
     */
    protected Response get(URL url) {
        Response response = null;
        URLConnection conn = null;
        InputStream is = null;
        String message;
        String inputStr;
        int rc;
        WTCoreLog.i("Starting GET to: " + url.toString());
        try {
            conn = getConnection(url);
            conn.setRequestProperty("Connection", "Close");
            conn.setRequestProperty("WT-Client-Time", String.valueOf(new Date().getTime()));
            // Any scheme other than https is cast to HttpURLConnection; if that cast fails, the
            // error is caught below and the result is null.
            if (url.getProtocol().equals("https")) {
                ((HttpsURLConnection) conn).setRequestMethod("GET");
                // Reading the response code sends the request, so all headers must be set before
                // this line.
                rc = ((HttpsURLConnection) conn).getResponseCode();
                message = ((HttpsURLConnection) conn).getResponseMessage();

            } else {
                ((HttpURLConnection) conn).setRequestMethod("GET");
                rc = ((HttpURLConnection) conn).getResponseCode();
                message = ((HttpURLConnection) conn).getResponseMessage();
            }
            WTCoreLog.d("Response code: " + rc);
            // For codes of 400 and above, getInputStream throws, and the body is read from the
            // error stream instead. If that stream is null, the read fails and get returns null.
            try {
                is = conn.getInputStream();
                inputStr = readStream(is);
            } catch (IOException e) {
                if (url.getProtocol().equals("https")) {
                    is = ((HttpsURLConnection) conn).getErrorStream();
                    inputStr = readStream(is);
                } else {
                    is = ((HttpURLConnection) conn).getErrorStream();
                    inputStr = readStream(is);
                }
            }
            response = new Response(rc, message, inputStr);
        } catch (Exception eio) {
            WTCoreLog.e("Error getting data from " + url.toString(), eio);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignore) {
                }
            }
            if (conn != null) {
                try {
                    if (url.getProtocol().equals("https")) {
                        ((HttpsURLConnection) conn).disconnect();
                    } else {
                        ((HttpURLConnection) conn).disconnect();
                    }
                } catch (Exception ignore) {
                }
            }
        }
        return response;
    }

    /**
     * Post data uncompressed using simple http post.
     *
     * @param url                              - URL.
     * @param payload                          - byte[] data.
     * @param contentType                      - content type
     * @param keepAlive                        - whether the connection should be kept alive
     * @throws WTCoreEventSendDataException if error send data
     * @throws WTCoreEventSendException     if the post failed
     */
    protected void post(final URL url,
                        final byte[] payload, final String contentType, boolean keepAlive)
            throws WTCoreEventSendDataException, WTCoreEventSendException {
        getDataByPost = false;
        post(url, payload, contentType, false, keepAlive);
    }

    /**
     * Post gzipped data using simple http post.
     *
     * @param url                              - URL.
     * @param payload                          - byte[] data.
     * @param contentType                      - content type
     * @param keepAlive                        - whether the connection should be kept alive
     * @throws WTCoreEventSendDataException if error send data
     * @throws WTCoreEventSendException     if the post failed
     */
    protected void postCompressed(final URL url, final byte[] payload, final String contentType, boolean keepAlive)
            throws WTCoreEventSendDataException, WTCoreEventSendException {
        getDataByPost = false;
        post(url, payload, contentType, true, keepAlive);
    }

    /**
     * Posts by creating an instance of {@link URLConnection} against a {@code url}. This method
     * adds headers, writes the data and waits for a response from the server.
     * <p> - Allows input and disables caching
     * <p> - closes the streams and disconnects following the post.
     *
     * @param url          request-url to be used for this post
     * @param data         the data to be posted
     * @param contenttype  content-type
     * @param isCompressed gzipped only when true
     * @param keepAlive    whether the connection should be kept alive
     * @return a response body string.
     * @throws WTCoreEventSendDataException unable to send this payload
     * @throws WTCoreEventSendException     something went wrong with the request
     */
    private String post(URL url, byte[] data, String contenttype,
                        boolean isCompressed, boolean keepAlive)
            throws WTCoreEventSendDataException, WTCoreEventSendException {
        URLConnection conn = null;
        OutputStream os = null;
        InputStream is = null;
        int rc = 0;
        String postMsgResp = null;
        // Built from the raw bytes before any gzip, using the platform charset, and used only for
        // the log line.
        String payload = new String(data);
        WTCoreLog.i("Starting POST to: " + url.toString() + "   payload = " + payload);
        // Replaces data, so the fixed length, the debug hook and the write all use the compressed
        // bytes.
        if (isCompressed) {
            data = gzip(data);
        }

        WTDebugHook.getInstance().debugEvent(WTDebugHook.WTDebugEventType.HTTP_POST, data);

        try {
            // Attempt to open a connection --
            conn = getConnection(url);
            if (url.getProtocol().equals("https")) {
                ((HttpsURLConnection) conn).setRequestMethod("POST");
                ((HttpsURLConnection) conn).setFixedLengthStreamingMode(data.length);
            } else {
                ((HttpURLConnection) conn).setRequestMethod("POST");
                ((HttpURLConnection) conn).setFixedLengthStreamingMode(data.length);
            }
            conn.setDoOutput(true);
            // Overrides the configured connect timeout only for getURLByPost calls.
            if (getDataByPost && -1 != requestTimeOut) {
                conn.setConnectTimeout(requestTimeOut);
            }
            conn.setRequestProperty("Connection", keepAlive ? "Keep-Alive" : "Close");
            conn.setRequestProperty("Content-Encoding", isCompressed ? "gzip" : "identity");
            conn.setRequestProperty("Content-Type", contenttype);
            conn.setRequestProperty("WT-Client-Time", String.valueOf(new Date().getTime()));

            // Write data to the http output stream --
            os = conn.getOutputStream();
            os.write(data);
            os.flush();
        } catch (Exception e) {
            WTCoreLog.e("Failed POST to: " + url.toString() + ": " + e.getMessage());
            // Open and write failures close the stream, release the connection and are thrown.
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignore) {
                }
            }
            if (conn != null) {
                try {
                    ((HttpURLConnection) conn).disconnect();
                } catch (Exception ignore) {
                }
            }
            throw new WTCoreEventSendException(e.getMessage());
        }

        try {
            if (url.getProtocol().equals("https")) {
                // For codes of 400 and above, the next getInputStream throws, so the error-stream
                // branch below runs only for non-200 codes under 400.
                rc = ((HttpsURLConnection) conn).getResponseCode();
            } else {
                rc = ((HttpURLConnection) conn).getResponseCode();
            }
            is = conn.getInputStream();
            postMsgResp = readStream(is);
            if (null == postMsgResp) {
                WTCoreLog.d(rc + " Response body empty");
            } else if (500 > postMsgResp.length()) {
                WTCoreLog.d(rc + " Response body: " + postMsgResp);
            } else {
                WTCoreLog.d(rc + " Response body: " + postMsgResp.substring(0, 500) +
                        " ...");
            }
            if (HttpURLConnection.HTTP_OK != rc) {
                String errs = "<none>";
                if (url.getProtocol().equals("https")) {
                    is = ((HttpsURLConnection) conn).getErrorStream();
                } else {
                    is = ((HttpURLConnection) conn).getErrorStream();
                }
                if (null != is) {
                    errs = readStream(is);
                }
                WTCoreLog.d("Error: " + errs);
                throw new WTCoreEventSendException("http post responseCode:" + rc);
            }
        } catch (WTCoreEventSendDataException wde) {
            WTCoreLog.e("Event send data exception. Event dropped");
            throw wde;
        } catch (NullPointerException npe) {
            // A NullPointerException while reading the response is reported as a data exception,
            // not a send exception.
            WTCoreLog.e("Error posting data to - " + npe.getMessage());
            throw new WTCoreEventSendDataException(npe.getMessage());
        } catch (Exception e) {
            // Exceptions are rethrown only when the code is not 200; with a 200 they are swallowed
            // and the body read so far is returned.
            if (rc != HttpURLConnection.HTTP_OK) {
                WTCoreLog.e("Error posting data. " + rc + " error=" + e.getMessage());
                throw new WTCoreEventSendException(e.getMessage());
            }
        } finally {
            // Close Output Stream if not already done.
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignore) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignore) {
                }
            }
            // Close connection to server.
            if (conn != null) {
                try {
                    if (url.getProtocol().equals("https")) {
                        ((HttpsURLConnection) conn).disconnect();
                    } else {
                        ((HttpURLConnection) conn).disconnect();
                    }
                } catch (Exception ignore) {
                }
            }
        }
        return postMsgResp;
    }

    protected String getURLByPost(URL url, byte[] data, String contenttype, boolean keepAlive, int timeOut) throws WTCoreEventSendDataException, WTCoreEventSendException {
        // Both the timeout and the flag stay on this instance after the call returns.
        requestTimeOut = timeOut;
        getDataByPost = true;
        return post(url, data, contenttype, false, keepAlive);
    }

    /**
     * Returns a UTF-8 {@code String} representation of the input stream specified. If an exceptional
     * condition is encountered while reading the input stream, it is thrown and aborts
     * the whole operation.
     *
     * @param inputStream an input stream from an http connection
     * @return A string representation of the string contained in the stream
     * @throws java.io.IOException the stream could not be read
     */
    private String readStream(InputStream inputStream) throws IOException {
        // Decodes as UTF-8 and returns an empty string, never null, when the stream has no bytes.
        // A null stream makes the first read throw.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead = 0;
        int bytesCopied = 0;
        while (bytesRead != -1) {
            bytesRead = inputStream.read(buffer);
            if (bytesRead != -1) {
                if (bytesRead > 0) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead);
                }
                bytesCopied += bytesRead;
                buffer = new byte[1024];
            }
        }
        String s = "";
        if (bytesCopied > 0) {
            byte[] bytes = byteArrayOutputStream.toByteArray();
            s = new String(bytes, "UTF-8");
        }
        byteArrayOutputStream.flush();
        byteArrayOutputStream.close();
        return s;
    }

    /**
     * Closing writes the gzip trailer, so toByteArray must come after close. On an IOException,
     * whatever was written so far is returned, which may be incomplete gzip.
     */
    private byte[] gzip(byte[] payload) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream os = null;
        try {
            os = new GZIPOutputStream(baos);
            os.write(payload);
        } catch (IOException e) {
            WTCoreLog.e("uncompressed", e);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    WTCoreLog.e("uncompressed", e);
                }
            }
        }
        return baos.toByteArray();
    }


    /**
     * Creates a configured connection class for use with all methods of this class.
     *
     * @param url the url to attempt to connect
     * @return ready-to-configure URLConnection
     * @throws Exception there was a problem generating the connection object
     */
    private URLConnection getConnection(URL url) throws Exception {
        URLConnection conn = null;
        // Attempt to open a connection --
        conn = url.openConnection();
        // The config values are cast to Integer; another type throws ClassCastException, which get
        // and post catch.
        conn.setConnectTimeout((Integer) WTCoreConfigSetting.HTTP_CONNECT_TIMEOUT_MILLIS.getParsedValue());
        conn.setReadTimeout((Integer) WTCoreConfigSetting.HTTP_READ_TIMEOUT_MILLIS.getParsedValue());
        conn.setDoInput(true);
        // Every request goes to the network and never to a local cache.
        conn.setUseCaches(false);
        conn.setRequestProperty("Accept", "*/*");
        conn.setRequestProperty("User-Agent", WTCoreClientInfo.getUserAgent());
        return conn;
    }

}
