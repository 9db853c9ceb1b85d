/*
 * Derives the key once per instance from the pass phrase. Each encrypt call then draws a fresh IV,
 * so the same text encrypts differently every time. A reader decodes the Base64 and takes the
 * first 16 bytes as the IV and the rest as cipher text.
 */
package com.lantalio.smdms.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text with AES-128 (CBC, PKCS5 padding): the key is the first 16 bytes of the SHA-256
 * of the pass phrase, a random IV leads the cipher text, and the result is Base64 text.
 */
public class AESEncryption {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * The same 16 bytes serve as the AES block length, the IV length and the key length taken from
     * the digest.
     */
    private static final int BLOCK_SIZE = 16;

    private final SecretKeySpec keySpec;

    public AESEncryption(String passPhrase) throws GeneralSecurityException {
        // Equal pass phrases always give the same key, because the digest has no salt.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(passPhrase.getBytes(StandardCharsets.UTF_8));
        keySpec = new SecretKeySpec(Arrays.copyOf(digest, BLOCK_SIZE), "AES");
    }

    public String encrypt(String plainText) throws GeneralSecurityException {
        byte[] iv = new byte[BLOCK_SIZE];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // The output length is 16 plus a multiple of 16; for example, 5 bytes of text pad to 16,
        // giving 32 bytes before Base64.
        byte[] output = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, output, 0, iv.length);
        System.arraycopy(encrypted, 0, output, iv.length, encrypted.length);
        // NO_WRAP keeps the result on one line with no line breaks.
        return Base64.encodeToString(output, Base64.NO_WRAP);
    }
}
