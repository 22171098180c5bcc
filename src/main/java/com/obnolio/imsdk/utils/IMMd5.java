/*
 * Computes MD5 digests of strings, byte arrays, files and Netty buffers, returned as lowercase
 * hex, a wrapped 16-byte buffer or raw bytes. Most methods share one static MessageDigest. They
 * are synchronized because a digest is built by a run of update calls and finished by digest(),
 * which also resets it for the next caller. The KuDuoLa variants differ from the plain hex path
 * only in how each byte is written out. String inputs are converted with the platform default
 * charset.
 */
package com.obnolio.imsdk.utils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class IMMd5 {

    protected static char hexDigits[] = {'0', '1', '2', '3', '4', '5',
    '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Left null if MD5 is unavailable, and every shared-digest method then throws
     * NullPointerException.
     */
    protected static MessageDigest messagedigest = null;

    static {
        try {
            messagedigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException nsaex) {
            nsaex.printStackTrace();
        }
    }

    public static MessageDigest getMD5Digest() {
        return messagedigest;
    }

    /**
     * update all args, then digest.
     * 
     * @param buffers
     * @return digest value.
     */
    public static synchronized ByteBuf sign(ByteBuf... buffers) {
        // Null entries are skipped, and nioBuffer covers only the readable bytes without moving
        // the buffer's indices.
        for (ByteBuf buffer : buffers) {
            if (buffer != null) {
                messagedigest.update(buffer.nioBuffer());
            }
        }
        return Unpooled.wrappedBuffer(messagedigest.digest());
    }

    public static String getMD5String(String s) {
        return getMD5String(s.getBytes());
    }

    public static byte[] getMd5Byte(String string){
    	MessageDigest m;
    	try {
			byte[] bytes = string.getBytes();
			// Uses its own MessageDigest, so it needs no lock, and it returns the raw 16 bytes
			// rather than hex.
			m = MessageDigest.getInstance("MD5");
			m.update (bytes);

			return m.digest(); 
		} catch (NoSuchAlgorithmException e) { 
			e.printStackTrace(); 
			return null;
		}
    }
    

    public static boolean checkPassword(String password, String md5PwdStr) {
        String s = getMD5String(password);
        // The comparison is exact against lowercase hex, so a stored hash written in uppercase
        // does not match.
        return s.equals(md5PwdStr);
    }

    public static synchronized String getFileMD5String(File file) throws IOException {
        InputStream fis;
        fis = new FileInputStream(file);
        try {
            byte[] buffer = new byte[1024];
            int numRead = 0;
            while ((numRead = fis.read(buffer)) > 0) {
                messagedigest.update(buffer, 0, numRead);
            }
        } catch (IOException e) {
            // Clears the bytes already fed in, so a failed read does not leak into the next digest
            // on the shared instance.
            messagedigest.reset();
            throw e;
        } finally {
            fis.close();
        }
        return bufferToHex(messagedigest.digest());
    }
    
    
    public static synchronized String getMD5String(byte[] bytes) {
        messagedigest.update(bytes);
        return bufferToHex(messagedigest.digest());
    }

    private static String bufferToHex(byte bytes[]) {
        return bufferToHex(bytes, 0, bytes.length);
    }

    private static String bufferToHex(byte bytes[], int m, int n) {
        StringBuffer stringbuffer = new StringBuffer(2 * n);
        int k = m + n;
        for (int l = m; l < k; l++) {
            appendHexPair(bytes[l], stringbuffer);
        }
        return stringbuffer.toString();
    }

    private static void appendHexPair(byte bt, StringBuffer stringbuffer) {
        // Masking after widening to int keeps the index between 0 and 15 even for negative bytes:
        // (byte) 0xff gives 0xf0 >> 4 = 15, so 'f', then 'f'.
        char c0 = hexDigits[(bt & 0xf0) >> 4];
        char c1 = hexDigits[bt & 0xf];
        stringbuffer.append(c0);
        stringbuffer.append(c1);
    }
    
    
    
    
    //for ku duo la begin
    public static String getMD5StringForKuDuoLa(String s) {
        return getMD5StringForKuDuoLa(s.getBytes());
    }
    
    public static synchronized String getMD5StringForKuDuoLa(byte[] bytes) {
        messagedigest.update(bytes);
        return bufferToHexForKuDuoLa(messagedigest.digest());
    }

    private static String bufferToHexForKuDuoLa(byte bytes[]) {
        return bufferToHexForKuDuoLa(bytes, 0, bytes.length);
    }

    private static String bufferToHexForKuDuoLa(byte bytes[], int m, int n) {
        StringBuffer stringbuffer = new StringBuffer(2 * n);
        int k = m + n;
        for (int l = m; l < k; l++) {
            appendHexPairForKuDuoLa(bytes[l], stringbuffer);
        }
        return stringbuffer.toString();
    }

    // the high hex digit is dropped when it is '0'
    private static void appendHexPairForKuDuoLa(byte bt, StringBuffer stringbuffer) {
        char c0 = hexDigits[(bt & 0xf0) >> 4];
        char c1 = hexDigits[bt & 0xf];
        
        // Example: 0x0a gives "a" and 0x00 gives "0", so the result is between 16 and 32
        // characters long.
        if(c0 != '0'){
        	stringbuffer.append(c0);
        }
        
        stringbuffer.append(c1);
    }
    //for ku duo la end

}
