/*
 * Encrypts and decrypts bytes and strings with AES in CBC mode with PKCS5 padding. Each instance
 * holds one Cipher, and every method re-initializes it before use. The shared instance takes both
 * its key and its IV from the MD5 hex of the app key stored in IMPreference; the two-argument
 * constructor takes hex strings instead. The String variants wrap the byte work with UTF-8,
 * IMBase64 or ISO-8859-1 conversions, and every method returns null on failure after printing the
 * stack trace.
 */
package com.obnolio.imsdk.utils;

import io.netty.buffer.ByteBuf;

import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class IMAes {
	    
	    /**
	     * Built when the class is first loaded, so IMPreference must already reach the application
	     * by then; the key and IV stay fixed even if the stored app key changes later.
	     */
	    private static IMAes instance = new IMAes();
	    private Cipher cipher;
	    //加密解密的key和iv
	    SecretKeySpec key = null;
	    AlgorithmParameterSpec iv =null;
	    
	    public IMAes(){
			try {
				IMAppLogger.i("IMDCC", "IMAes=========");
				String ivStr = IMPreference.getInstance().getAppKey();
			    // MD5 hex is 32 characters, which packHex turns into 16 bytes: the AES block size
			    // needed for the IV and a valid AES-128 key length.
			    iv = new IvParameterSpec(IMAes.packHex(IMMd5.getMD5String(ivStr)));
			    //密钥
			    key = new SecretKeySpec(IMAes.packHex(IMMd5.getMD5String(ivStr)),"AES");
			    
				
				cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();
			}
			
	    }
	    
	    public IMAes(String key,String iv){
			try {
				this.iv = new IvParameterSpec(IMAes.packHex(iv));
			    
			    //密钥
			    this.key = new SecretKeySpec(IMAes.packHex(key),"AES");
				
				cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();
			}
			
	    }

	    /**
	     * Hex decoding.
	     * 
	     * @param hexString
	     * the hex string.
	     * @return the byte[] array.
	     */
	     public static byte[] packHex(String hexString) {
	        // Two hex characters make one byte, and an odd trailing character is ignored. Example:
	        // "0aff" gives {10, -1}. A non-hex pair throws NumberFormatException to the caller.
	        byte[] bag = new byte[hexString.length() >> 1];
	        for (int i = 0, j = 0; i < bag.length; i++, j = i << 1) {
	            bag[i] = (byte) (Short.parseShort(hexString.substring(j, j + 2), 16) & 0xFF);
	        }
	        return bag;
	    }

	    public static IMAes getInstance() {
	        return instance;
	    }

	    public byte[] encrypt(byte[] originalContent) {
	        try {
	        	
	            // init runs on every call, so encrypt and decrypt can alternate on the same Cipher
	            // in either order.
	            cipher.init(Cipher.ENCRYPT_MODE, key,iv);
	            return cipher.doFinal(originalContent);
	        } catch (Exception e) {
	            e.printStackTrace();
	            return null;
	        }
	    }
	    
	    public String encryptWithBase64(String originalContent){
	    	
	    	try {
	    		byte[] result = encrypt(originalContent.getBytes("utf-8"));
	    		return IMBase64.encodeToString(result, 0, result.length, 8);
			} catch (Exception e) {
				e.printStackTrace();
			}
	    	
	    	return null;
	    }

	    public byte[] decrypt(byte[] encryptedContent) {
	        try {
	            cipher.init(Cipher.DECRYPT_MODE, key, iv);
	            return cipher.doFinal(encryptedContent);
	        } catch (Exception e) {
	            e.printStackTrace();
	            return null;
	        }
	    }
	    
	    public String decryptAfterBase64(String encryptedContent){
	    	try {

	    		byte[] mEncryptedContent = IMBase64.decode(encryptedContent, 8);
	            cipher.init(Cipher.DECRYPT_MODE, key, iv);
	            return new String(cipher.doFinal(mEncryptedContent),"utf-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
	    	
	    	return null;
	    }
	    
	    public String decrypt(String encryptedContent){
	    	try {
	            cipher.init(Cipher.DECRYPT_MODE, key, iv);
				// ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the string must
				// carry the raw ciphertext one byte per character.
				return  new String(cipher.doFinal(encryptedContent.getBytes("ISO-8859-1")),"utf-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
	    	
	    	return null;
	    }

		public byte[] decrypt(ByteBuf content) {
			
			if(content == null){
				return null;
			}
			
			try {
				byte[] encryptedContent = content.array();
				cipher.init(Cipher.DECRYPT_MODE, key, iv);
	            return cipher.doFinal(encryptedContent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			return null;
		}
}
