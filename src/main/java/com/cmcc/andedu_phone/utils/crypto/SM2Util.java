/*
 * Implements SM2 public-key encryption on the curve below, using Bouncy Castle point arithmetic.
 * encrypt picks a random k and publishes C1 = kG. It derives a keystream with KDF1 over a
 * truncated SHA-256 from the shared point kP, XORs that keystream with the message to form C2, and
 * appends a 20-byte hash C3 of x2, the message and y2. decrypt and decode rebuild the shared point
 * from C1 and the private key, undo the XOR and accept the result only if the recomputed hash
 * matches C3. encode and decode take their keys from generateKeyPair, whose private scalar comes
 * from getBigInt.
 */
package com.cmcc.andedu_phone.utils.crypto;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.ShortenedDigest;
import org.bouncycastle.crypto.generators.KDF1BytesGenerator;
import org.bouncycastle.crypto.params.ISO18033KDFParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * SM2工具类
 */
public class SM2Util {
    // 国密规范椭圆曲线参数
    private static final BigInteger curveP = new BigInteger("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFF", 16);
    private static final BigInteger curveA = new BigInteger("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFC", 16);
    private static final BigInteger curveB = new BigInteger("28E9FA9E9D9F5E344D5A9E4BCF6509A7F39789F515AB8F92DDBCBD414D940E93", 16);

    private static final BigInteger baseX = new BigInteger("32C4AE2C1F1981195F9904466A39C9948FE30BBFF2660BE1715A4589334C74C7", 16);
    private static final BigInteger baseY = new BigInteger("BC3736A2F4F6779C59BDCEE36B692153D0A9877CC62A474002DF32E52139F0A0", 16);
    // 基点的阶
    private static final BigInteger curveN = new BigInteger("FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFF7203DF6B21C6052B53BBF40939D54123", 16);

    /**
     * Source for the ephemeral scalar in randomK; a fresh k per encryption makes two ciphertexts
     * of the same text differ.
     */
    private static final SecureRandom random = new SecureRandom();


    /**
     * Built per instance from the curve constants; basePoint is G, whose multiples give public
     * keys and C1.
     */
    private ECCurve.Fp curve;
    private ECPoint basePoint;

    // 单例模式
    private static SM2Util instance = null;

    /**
     * Creates the instance on first call and returns that same object afterwards; the constructor
     * is also public, so separate instances can exist.
     */
    public static SM2Util getInstance() {
        if (null == instance) {
            instance = new SM2Util();
        }
        return instance;
    }

    public SM2Util() {
        curve = new ECCurve.Fp(curveP, curveA, curveB);
        // The last argument false selects uncompressed point encoding, which gives the 65-byte C1
        // (one prefix byte plus two 32-byte coordinates) that decrypt slices off.
        basePoint = curve.createPoint(baseX, baseY, false);
    }

    /**
     * Encrypts under the public key from generateKeyPair. The output is C1 || C2 || C3, that is 65
     * + message length + 20 bytes, so 6 message bytes give 91.
     */
    public byte[] encode(String plainText) {
        // 生成密钥对
        SM2KeyPair keyPair = generateKeyPair();
        return encrypt(plainText, keyPair.getPublicKey());
    }

    /**
     * Follows the same steps as decrypt with the generateKeyPair private key, but every failure
     * becomes an empty string: empty input, input under 85 bytes (where the copy or array size
     * throws), a bad point, or a hash mismatch. The text is decoded with the platform default
     * charset, as getBytes uses in encrypt.
     */
    public String decode(byte[] cipherText) {
        if (cipherText == null || cipherText.length == 0) {
            return "";
        }
        // 生成密钥对
        SM2KeyPair keyPair = generateKeyPair();
        try {
            byte[] c1Bytes = new byte[65];
            System.arraycopy(cipherText, 0, c1Bytes, 0, 65);

            // 计算椭圆曲线点
            ECPoint c1 = curve.decodePoint(c1Bytes);

            // 计算椭圆曲线点
            ECPoint sECPoint = c1.multiply(keyPair.getPrivateKey());
            byte[] s = sECPoint.getEncoded();

            // 使用KDF密钥派生函数
            KDF1BytesGenerator kdf = new KDF1BytesGenerator(
                    new ShortenedDigest(new SHA256Digest(), 20));
            // C2 is whatever lies between the 65-byte C1 and the 20-byte C3, so its length equals
            // the message length.
            byte[] key = new byte[cipherText.length - 65 - 20];
            kdf.init(new ISO18033KDFParameters(s));
            kdf.generateBytes(key, 0, key.length);
            if (allZero(key)) {
                System.err.println("all zero");
            }

            // 进行解密
            byte[] m = new byte[key.length];
            for (int i = 0; i < m.length; i++) {
                m[i] = (byte) (cipherText[65 + i] ^ key[i]);
            }

            // 反算Hash
            byte[] cMac = new byte[20];
            System.arraycopy(cipherText, cipherText.length - 20, cMac, 0, 20);
            byte[] hash = calculateHash(sECPoint.getX().toBigInteger(), m,
                    sECPoint.getY().toBigInteger());

            // 比较Hash值是否相同
            if (Arrays.equals(hash, cMac)) {
                return new String(m);
            } else {
                printHexString(hash);
                printHexString(cMac);
            }

        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Masks each byte to 0..255 and writes it as two lowercase hex digits, padding a single digit
     * with '0'; 0x0A gives "0a" and a 3-byte array gives 6 characters.
     */
    static public String printHexString(byte[] b) {// 字节数组转十六进制字符串
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }

            result.append(hex);
        }
        return result.toString();
    }

    /**
     * Private scalar d for generateKeyPair; every call returns the same value, so every pair built
     * from it is the same.
     */
    public BigInteger getBigInt() {
        return new BigInteger("11697545452985730404376727936255572801729291505892028573671292411322048762850");
    }

    /**
     * 生成[1, n-1]范围内的随机数
     * @return
     */
    private BigInteger randomK() {
        // Draws values with as many bits as n and rejects 0 and anything at or above n, so the
        // accepted k lies in [1, n-1].
        BigInteger k;
        do {
            k = new BigInteger(curveN.bitLength(), random);
        } while (k.signum() == 0 || k.compareTo(curveN) >= 0);
        return k;
    }

    /**
     * 判断是否全0
     * @param key
     * @return
     */
    private boolean allZero(byte[] key) {
        // An empty array counts as all zero, so an empty message also triggers the warning.
        for (int i = 0; i < key.length; i++) {
            if (key[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 加密
     * @param msg
     * @param publicKeyECPoint
     * @return
     */
    public byte[] encrypt(String msg, ECPoint publicKeyECPoint) {
        // 转为byte[]
        byte[] msgInput = msg.getBytes();

        printHexString(msgInput);

        // A new k per call; since P = dG, the key holder can rebuild kP as d·C1 from the published
        // C1 = kG.
        BigInteger k = randomK();
        printHexString(k.toByteArray());

        // 计算C1点
        ECPoint c1ECPoint = basePoint.multiply(k);
        byte[] c1 = c1ECPoint.getEncoded();

        printHexString(c1);

        // 计算椭圆曲线点
        ECPoint cpECPoint = publicKeyECPoint.multiply(k);
        // s, the encoding of kP, seeds KDF1; decrypt gets identical bytes from d·C1, so both sides
        // derive the same keystream.
        byte[] s = cpECPoint.getEncoded();

        // 使用KDF密钥派生函数
        // 派生函数用于将Z中的信息扩展为任意数量的密钥数据
        KDF1BytesGenerator kdf = new KDF1BytesGenerator(
                new ShortenedDigest(new SHA256Digest(), 20));
        // KDF1 stretches the seed to exactly the message length, so C2 is as long as the message.
        byte[] key = new byte[msgInput.length];
        kdf.init(new ISO18033KDFParameters(s));
        kdf.generateBytes(key, 0, key.length);
        if (allZero(key)) {
            System.err.println("all zero");
        }

        // 进行异或
        byte[] c2 = new byte[msgInput.length];
        for (int i = 0; i < msgInput.length; i++) {
            c2[i] = (byte) (msgInput[i] ^ key[i]);
        }

        // 然后计算摘要Hash
        byte[] c3 = calculateHash(cpECPoint.getX().toBigInteger(), msgInput,
                cpECPoint.getY().toBigInteger());

        // 最后输出拼接的 c1 c2 c3
        byte[] encryptResult = new byte[c1.length + c2.length + c3.length];
        // decrypt relies on this layout: C1 at offset 0 for 65 bytes, C3 in the last 20 bytes, C2
        // in between.
        System.arraycopy(c1, 0, encryptResult, 0, c1.length);
        System.arraycopy(c2, 0, encryptResult, c1.length, c2.length);
        System.arraycopy(c3, 0, encryptResult, c1.length + c2.length, c3.length);

        printHexString(encryptResult);

        return encryptResult;
    }

    /**
     * 解密
     * @param encryptedData
     * @param privateKey
     * @return 明文；Hash不符时为null
     */
    public byte[] decrypt(byte[] encryptedData, BigInteger privateKey) {
        // Expects at least 85 bytes; shorter input makes the copy or the key array size throw, and
        // unlike in decode the exception reaches the caller.
        byte[] c1Bytes = new byte[65];
        System.arraycopy(encryptedData, 0, c1Bytes, 0, 65);

        // 计算椭圆曲线点
        ECPoint c1 = curve.decodePoint(c1Bytes);

        // 计算椭圆曲线点
        ECPoint cpECPoint = c1.multiply(privateKey);
        byte[] s = cpECPoint.getEncoded();

        // 使用KDF密钥派生函数
        KDF1BytesGenerator kdf = new KDF1BytesGenerator(
                new ShortenedDigest(new SHA256Digest(), 20));
        byte[] key = new byte[encryptedData.length - 65 - 20];
        kdf.init(new ISO18033KDFParameters(s));
        kdf.generateBytes(key, 0, key.length);
        if (allZero(key)) {
            System.err.println("all zero");
        }

        // 进行解密
        byte[] m = new byte[key.length];
        for (int i = 0; i < m.length; i++) {
            m[i] = (byte) (encryptedData[65 + i] ^ key[i]);
        }

        // 反算Hash
        byte[] cMac = new byte[20];
        System.arraycopy(encryptedData, encryptedData.length - 20, cMac, 0, 20);
        byte[] hash = calculateHash(cpECPoint.getX().toBigInteger(), m,
                cpECPoint.getY().toBigInteger());

        // 比较Hash值是否相同
        if (!Arrays.equals(hash, cMac)) {
            // A wrong key or altered data lands here, and null is returned instead of the
            // unverified bytes.
            printHexString(hash);
            printHexString(cMac);
            return null;
        }
        return m;
    }

    /**
     * Hash计算
     * @param x2
     * @param m
     * @param y2
     * @return
     */
    private byte[] calculateHash(BigInteger x2, byte[] m, BigInteger y2) {
        // Hashes x2 || m || y2 and keeps the first 20 of SHA-256's 32 bytes. toByteArray gives
        // minimal signed encodings, so a coordinate may gain a leading zero byte or fall short of
        // 32 bytes. Both sides call this same method, so their hashes still agree.
        ShortenedDigest digest = new ShortenedDigest(new SHA256Digest(), 20);

        byte[] x = x2.toByteArray();
        digest.update(x, 0, x.length);
        digest.update(m, 0, m.length);
        byte[] y = y2.toByteArray();
        digest.update(y, 0, y.length);

        byte[] hash = new byte[20];
        digest.doFinal(hash, 0);

        return hash;
    }

    /**
     * 判断参数是否在[min, max)范围内
     * @param param
     * @param min
     * @param max
     * @return
     */
    private boolean between(BigInteger param, BigInteger min, BigInteger max) {
        // The lower bound is inclusive and the upper exclusive, so between(p, 0, p) is false.
        if (param.compareTo(min) >= 0 && param.compareTo(max) < 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查公钥的有效性
     * @param publicKey
     * @return
     */
    private boolean checkPublicKey(ECPoint publicKey) {
        // Accepts a finite point whose coordinates both lie in [0, p), that satisfies y^2 = x^3 +
        // ax + b mod p, and for which n·P is the point at infinity.
        if (!publicKey.isInfinity()) {
            BigInteger x = publicKey.getX().toBigInteger();
            BigInteger y = publicKey.getY().toBigInteger();
            if (between(x, new BigInteger("0"), curveP)
                    && between ( y , new BigInteger("0"), curveP )) {
            BigInteger xResult = x.pow(3).add(curveA.multiply(x)).add(curveB)
                    .mod(curveP);
            BigInteger yResult = y.pow(2).mod(curveP);
            if (yResult.equals(xResult) && publicKey.multiply(curveN).isInfinity()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    } else {
        return false;
    }

    }

    /**
     * 生成公私钥对
     * @return
     */
    public SM2KeyPair generateKeyPair() {
        // Because d is fixed, each call yields the same pair. A pair failing checkPublicKey gives
        // null, after which encode throws a NullPointerException and decode returns an empty
        // string.
        BigInteger d = getBigInt();
        SM2KeyPair keyPair = new SM2KeyPair(basePoint.multiply(d), d);
        if (checkPublicKey(keyPair.getPublicKey())) {
            return keyPair;
        } else {
            return null;
        }
    }

}
