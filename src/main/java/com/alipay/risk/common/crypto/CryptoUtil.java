/*
 * Encrypts and decrypts strings under a key derived from a password string. Both directions build
 * their Cipher through cipher(), so the same password always gives the same key. decrypt reads the
 * IV back from the front of the decoded bytes, where encrypt put it.
 */
package com.alipay.risk.common.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC for stored values: the key is the first 16 bytes of SHA-256(password); the output is
 * Base64 of a random 16-byte IV followed by the cipher text.
 */
public final class CryptoUtil {
    private static final String PREFS_PASSWORD = "com.alipay.risk.prefs";

    public static String getKey() {
        return PREFS_PASSWORD;
    }

    public static String encrypt(String password, String plain) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        // A fresh random IV on each call, so encrypting the same text twice gives different
        // output.
        new SecureRandom().nextBytes(iv);
        byte[] body = cipher(Cipher.ENCRYPT_MODE, password, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String password, String encrypted) throws GeneralSecurityException {
        // If the decoded input is under 16 bytes, the copy below throws an unchecked index
        // exception rather than GeneralSecurityException. Invalid Base64 throws
        // IllegalArgumentException here.
        byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
        byte[] iv = new byte[16];
        System.arraycopy(in, 0, iv, 0, iv.length);
        // A wrong password or altered bytes usually fail the PKCS5 padding check and throw.
        byte[] plain = cipher(Cipher.DECRYPT_MODE, password, iv).doFinal(in, iv.length, in.length - iv.length);
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * Builds a new digest and Cipher on every call, because a Cipher holds state between init and
     * doFinal.
     */
    private static Cipher cipher(int mode, String password, byte[] iv) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(hash, 0, 16, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
