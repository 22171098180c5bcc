/*
 * Converts Chinese text to pinyin through pinyin4j. toPinyin joins each character's first reading,
 * while getPingYin and getPinYinHeadChar choose among several readings by checking short words
 * around the character against a map from reading to words. That map is built by initPinyin from
 * an asset file and passed in by the caller; neither resolving method loads it itself. getCnASCII
 * is a separate helper that hex-encodes a string's bytes.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinUtil {

	/**
	 * Uppercase, toneless format shared by every toPinyin call and built on the first call;
	 * getPingYin builds its own lowercase format on each call instead.
	 */
	private static HanyuPinyinOutputFormat format;

	/**
	 * 传入汉语获取大写、无声调的汉语拼音（每个字取第一个读音）
	 */
	public static String toPinyin(String chinese) {
		if (format == null) {
			format = new HanyuPinyinOutputFormat();
			format.setCaseType(HanyuPinyinCaseType.UPPERCASE);// 设置大写
			format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 无声调
		}
		StringBuilder sb = new StringBuilder();
		try {
			char[] charArray = chinese.toCharArray();
			String[] array = null;
			for (int i = 0; i < charArray.length; i++) {
				array = PinyinHelper.toHanyuPinyinStringArray(charArray[i],
						format);
				// pinyin4j returns null for chars it has no reading for, such as digits or Latin
				// letters, so those chars are dropped and the output holds pinyin only.
				if (array != null && array.length > 0) {
					sb.append(array[0]);
				}
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	public static String getPingYin(Map<String, List<String>> pinyins,
			String inputString) {
		// toCharArray yields one char per UTF-16 unit, so i also indexes inputString and the
		// substring windows below line up with the current character.
		char[] input = inputString.toCharArray();
		String[] output = new String[input.length];
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		String output1 = "";
		try {
			for (int i = 0; i < input.length; i++) {
				// Only U+4E00 to U+9FA5 is looked up; any other char, including punctuation and
				// Latin text, is copied unchanged by the final else.
				if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
					String[] temp = PinyinHelper.toHanyuPinyinStringArray(
							input[i], format);
					if (temp == null) {
						output1 += Character.toString(input[i]);
					} else if (temp.length == 1) {
						output1 += temp[0];
					} else if (new HashSet<String>(Arrays.asList(temp)).size() == 1) {
						output1 += temp[0];
					} else {
						// For a polyphone, readings are tried in pinyin4j's order, and each
						// reading's word list is tested against the windows [i,i+3), [i,i+2),
						// [i-2,i+1), [i-1,i+1) and [i-1,i+2). The first reading that matches any
						// window wins, even if a later reading would match a longer word. Example:
						// with length 4 and i = 1, it tests [1,4) and [1,3), skips [-1,2), then
						// tests [0,2) and [0,3). A reading missing from the map gives a null list
						// and never matches.
						boolean isfond = false;
						int currIndex = i;
						int length = inputString.length();
						for (String pinyin : temp) {
							List<String> withPinyin = pinyins.get(pinyin);
							if (currIndex + 3 <= length) {
								String str = inputString.substring(currIndex,
										currIndex + 3);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									isfond = true;
									output1 += pinyin;
									break;
								}
							}
							if (currIndex + 2 <= length) {
								String str = inputString.substring(currIndex,
										currIndex + 2);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									isfond = true;
									output1 += pinyin;
									break;
								}
							}
							if (currIndex - 2 >= 0 && currIndex + 1 <= length) {
								String str = inputString.substring(
										currIndex - 2, currIndex + 1);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									isfond = true;
									output1 += pinyin;
									break;
								}
							}

							if (currIndex - 1 >= 0 && currIndex + 1 <= length) {
								String str = inputString.substring(
										currIndex - 1, currIndex + 1);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									isfond = true;
									output1 += pinyin;
									break;
								}
							}
							if (currIndex - 1 >= 0 && currIndex + 2 <= length) {
								String str = inputString.substring(
										currIndex - 1, currIndex + 2);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									isfond = true;
									output1 += pinyin;
									break;
								}
							}
						}
						// If the character alone is also absent from every list, its first
						// reading is used.
						if (!isfond) {// 当前的前后两个词语，都不在，则截取当前的词语在map中查找拼音
							String str = String.valueOf(input[i]);
							for (String pinyin : temp) {
								List<String> withPinyin = pinyins.get(pinyin);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									/** 当前的字就用第一个匹配的拼音 */
									output1 += pinyin;
									isfond = true;
									break;
								}
							}
							if (!isfond) {
								output1 += temp[0];
							}
						}
					}
				} else {
					output1 += Character.toString(input[i]);
				}
			}

		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		return output1;

	}

	public static Map<String, List<String>> initPinyin(Context mContext,
			String path) {
		Map<String, List<String>> pinyins = new HashMap<String, List<String>>();
		BufferedReader br = null;
		try {
			// InputStreamReader decodes with the platform default charset, so the asset must use
			// that encoding for its words to equal input substrings.
			InputStream open = mContext.getResources().getAssets().open(path);
			br = new BufferedReader(new InputStreamReader(open));
			String line = null;
			while ((line = br.readLine()) != null) {
				if (line != null) {
					// Each line must read key#word1/word2/... because split drops trailing empty
					// parts. A line with no text after '#' therefore leaves split[1] out of range,
					// and that exception is not caught here.
					String[] split = line.split("#");
					String pinyin = split[0];
					String pinyins_ = split[1];
					if (pinyins_ != null) {
						String[] allPinyin = pinyins_.split("/");
						List<String> list2 = Arrays.asList(allPinyin);
						// A repeated key replaces the earlier list; the stored list is a
						// fixed-size view over the split array.
						pinyins.put(pinyin, list2);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			// On a read error, the entries loaded so far are returned, after finally closes the
			// reader.
			return pinyins;
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return pinyins;
	}

	/**
	 * Returns one lowercase initial per Chinese character. Chars with no reading pass through
	 * unchanged, and a polyphone with no match in the map takes its first reading's initial.
	 */
	public static String getPinYinHeadChar(Map<String, List<String>> pinyins,
			String inputString) {

		String output1 = "";
		for (int i = 0; i < inputString.length(); i++) {
			char currentC = inputString.charAt(i);
			// The no-format overload returns lowercase readings ending in a tone digit, such as
			// zhong1. It returns null for non-Chinese chars, which the final else copies
			// unchanged.
			String[] temp = PinyinHelper.toHanyuPinyinStringArray(currentC);
			if (temp != null) {
				if (temp.length == 1) {
					output1 += temp[0].charAt(0);
				} else {
					if (temp[0].equals(temp[1])) {
						output1 += temp[0].charAt(0);
					} else {
						// Readings that differ only in the trailing tone digit share an initial,
						// so no lookup is needed. All readings are compared.
						if (allSameBase(temp)) {
							output1 += temp[0].charAt(0);
							continue;
						}
						boolean isfond = false;
						int currIndex = i;
						int length = inputString.length();
						for (String string : temp) {
							// The map is keyed without tones, so the last char, the tone digit, is
							// cut off: zhong1 is looked up as zhong. The window search then
							// follows getPingYin but appends only the first letter.
							String removeTonePinyin = string.substring(0,
									string.length() - 1);
							List<String> withPinyin = pinyins
									.get(removeTonePinyin);
							if (currIndex + 3 <= length) {
								String str = inputString.substring(currIndex,
										currIndex + 3);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									isfond = true;
									output1 += removeTonePinyin.charAt(0);
									break;
								}
							}
							if (currIndex + 2 <= length) {
								String str = inputString.substring(currIndex,
										currIndex + 2);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									isfond = true;
									output1 += removeTonePinyin.charAt(0);
									break;
								}
							}
							if (currIndex - 2 >= 0 && currIndex + 1 <= length) {
								String str = inputString.substring(
										currIndex - 2, currIndex + 1);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									isfond = true;
									output1 += removeTonePinyin.charAt(0);
									break;
								}
							}

							if (currIndex - 1 >= 0 && currIndex + 1 <= length) {
								String str = inputString.substring(
										currIndex - 1, currIndex + 1);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									isfond = true;
									output1 += removeTonePinyin.charAt(0);
									break;
								}
							}
							if (currIndex - 1 >= 0 && currIndex + 2 <= length) {
								String str = inputString.substring(
										currIndex - 1, currIndex + 2);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									isfond = true;
									output1 += removeTonePinyin.charAt(0);
									break;
								}
							}
						}
						if (!isfond) {// 当前的前后两个词语，都不在，则截取当前的词语在map中查找拼音
							String str = String.valueOf(currentC);
							for (String string : temp) {
								String removeTonePinyin = string.substring(0,
										string.length() - 1);
								List<String> withPinyin = pinyins
										.get(removeTonePinyin);
								if (withPinyin != null
										&& withPinyin.contains(str)) {
									/** 当前的字就用第一个匹配的拼音 */
									output1 += removeTonePinyin.charAt(0);
									isfond = true;
									break;
								}

							}
							if (!isfond) {
								output1 += temp[0].charAt(0);
							}
						}

					}
				}

			} else {
				output1 += currentC;
			}
		}

		return output1;
	}

	/**
	 * Strips the last char from each reading and compares the result with the first reading's
	 * stem: {zhong1, zhong4} gives true and {zhong4, chong2} gives false. The array must be
	 * non-empty, and no reading may be empty.
	 */
	private static boolean allSameBase(String[] temp) {
		String base = temp[0].substring(0, temp[0].length() - 1);
		for (String s : temp) {
			if (!s.substring(0, s.length() - 1).equals(base)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 将字符串按默认编码转成字节，并以十六进制字符串返回
	 */
	public static String getCnASCII(String cnStr) {
		StringBuffer strBuf = new StringBuffer();
		// getBytes() uses the platform default charset, so the same text can give different hex
		// under different charsets.
		byte[] bGBK = cnStr.getBytes();
		for (int i = 0; i < bGBK.length; i++) {
			// & 0xff maps a signed byte to 0–255, so -28 prints as e4 rather than ffffffe4. Digits
			// are not zero-padded, so 0x0A prints as a.
			strBuf.append(Integer.toHexString(bGBK[i] & 0xff));
		}
		return strBuf.toString();
	}

}
