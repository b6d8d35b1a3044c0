/*
 * Static string helpers for input fields, masking of numbers, URL parameter building, full-width
 * conversion, decimal formatting, password rules and dotted version comparison. The methods are
 * independent, except that several rely on isEmpty and the two version checks parse each part
 * through ChangeInt, so parts that are not integers count as 0.
 */
package util;

import android.util.Log;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串操作工具包
 */
public class StringUtils
{
    /**
     * Throwing here blocks instantiation, even through reflection.
     */
    private StringUtils()
    {
        /* cannot be instantiated */
        throw new AssertionError();
    }

    public static String getStringNoHuangHan(EditText et)
    {
        if (et != null)
        {
            // Removes only \n characters; a \r stays.
            return et.getText().toString().replace("\n", "");
        } else
        {
            return "";
        }
    }

    /**
     * null，"\\s+"
     */
    public static boolean isBlank(String str)
    {
        // trim strips leading and trailing characters up to U+0020, so "  " and "\t" both count as
        // blank.
        return (str == null || str.trim().length() == 0);
    }

    /**
     * 判断字符转是否为空
     * 
     * @param charSequence
     * @return
     */
    public static boolean isEmpty(CharSequence charSequence)
    {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isPhoneNum(String charSequence)
    {
        boolean empty = isEmpty(charSequence);
        if (empty)
            return false;
        else
        {
            // Requires a leading "1" followed by exactly ten more digits.
            if (charSequence.matches("1\\d{10}"))
                return true;
            else
                return false;
        }
    }

    /**
     * 任一为null时返回false
     * 
     * @param actual
     * @param expected
     * @return ${ture}: 相等<br>
     *         ${false}: 不相等
     */
    public static boolean isEquals(String actual, String expected)
    {
        if (actual == null || expected == null)
        {
            // Returns false when either side is null, even when both are.
            return false;
        }
        return actual.equals(expected);
    }

    public static int length(CharSequence text)
    {
        return text == null ? 0 : text.length();
    }

    public static String nullStrToEmpty(Object str)
    {
        return (str == null ? "" : str.toString());
    }

    public static String capitalizeFirstLetter(String str)
    {
        if (isEmpty(str))
        {
            return str;
        }
        char c = str.charAt(0);
        // Only a first character that is a letter and not already upper case is changed; "abc"
        // gives "Abc", while "1abc" and "Abc" return unchanged.
        return (!Character.isLetter(c) || Character.isUpperCase(c)) ? str : new StringBuilder(str.length())
                        .append(Character.toUpperCase(c)).append(str.substring(1)).toString();
    }

    public static String utf8Encode(String str)
    {
        // getBytes uses the platform default charset. When its byte count differs from the
        // character count, e.g. any non-ASCII character under UTF-8, the whole string is
        // URL-encoded. Otherwise it is returned untouched, so a plain "a b" keeps its space.
        if (!isEmpty(str) && str.getBytes().length != str.length())
        {
            try
            {
                return URLEncoder.encode(str, "UTF-8");
            } catch (UnsupportedEncodingException e)
            {
                throw new RuntimeException("UnsupportedEncodingException occurred. ", e);
            }
        }
        return str;
    }

    public static String utf8Encode(String str, String defultReturn)
    {
        if (!isEmpty(str) && str.getBytes().length != str.length())
        {
            try
            {
                return URLEncoder.encode(str, "UTF-8");
            } catch (UnsupportedEncodingException e)
            {
                // Unlike the one-argument version, an unsupported encoding yields defultReturn
                // instead of an exception.
                return defultReturn;
            }
        }
        return str;
    }

    /**
     * @param href
     * @return
     */
    public static String getHrefInnerHtml(String href)
    {
        if (isEmpty(href))
        {
            return "";
        }

        // Group 1 captures the text between an opening a tag and its closing tag, e.g. "<a
        // href=x>text</a>" gives "text"; a string with no match is returned whole.
        String hrefReg = ".*<[\\s]*a[\\s]*.*>(.+?)<[\\s]*/a[\\s]*>.*";
        Pattern hrefPattern = Pattern.compile(hrefReg, Pattern.CASE_INSENSITIVE);
        Matcher hrefMatcher = hrefPattern.matcher(href);
        if (hrefMatcher.matches())
        {
            return hrefMatcher.group(1);
        }
        return href;
    }

    /**
     * htmlEscapeCharsToString
     * 
     * @param source
     * @return
     */
    public static String htmlEscapeCharsToString(String source)
    {
        // "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;", not "<".
        return StringUtils.isEmpty(source) ? source
                        : source.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"")
                                        .replaceAll("&amp;", "&");
    }

    // ~ ==========================全角与半角字符转换 start==================================*

    /**
     * 全角转半角
     */
    public static String fullWidthToHalfWidth(String s)
    {
        if (isEmpty(s))
        {
            return s;
        }

        char[] source = s.toCharArray();
        for (int i = 0; i < source.length; i++)
        {
            // Maps the full-width space 12288 to ' ' and lowers the range 65281 to 65374 by 65248,
            // e.g. 65313 becomes 65 'A'; other characters are kept.
            if (source[i] == 12288)
            {
                source[i] = ' ';
            } else if (source[i] >= 65281 && source[i] <= 65374)
            {
                source[i] = (char)(source[i] - 65248);
            } else
            {
                source[i] = source[i];
            }
        }
        return new String(source);
    }

    /**
     * 半角转全角
     */
    public static String halfWidthToFullWidth(String s)
    {
        if (isEmpty(s))
        {
            return s;
        }

        char[] source = s.toCharArray();
        for (int i = 0; i < source.length; i++)
        {
            // The inverse: ' ' becomes 12288 and printable ASCII 33 to 126 is raised by 65248,
            // e.g. '!' 33 becomes 65281.
            if (source[i] == ' ')
            {
                source[i] = (char)12288;
            } else if (source[i] >= 33 && source[i] <= 126)
            {
                source[i] = (char)(source[i] + 65248);
            } else
            {
                source[i] = source[i];
            }
        }
        return new String(source);
    }

    // ~ ==========================全角与半角字符转换 end==================================*

    public static String subString(String telPhone)
    {
        try
        {
            // Keeps the first three characters and everything from index 7, replacing indices 3 to
            // 6 with four stars, e.g. "12345678901" gives "123****8901". Input shorter than 7
            // characters, or null, throws inside the try and is returned as given.
            return telPhone.substring(0, 3) + "****" + telPhone.substring(7, telPhone.length());
        } catch (Exception e)
        {
            e.printStackTrace();
            return telPhone;
        }

    }

    public static String hideMiddlePart(String telPhone)
    {

        if (isEmpty(telPhone))
        {
            // Empty or null input returns the four-character text "null", not a null reference.
            return "null";
        }

        if (telPhone.length() > 9)
        {
            // Above nine characters this matches subString: the first three characters, four
            // stars, then everything from index 7.
            return telPhone.substring(0, 3) + "****" + telPhone.substring(7, telPhone.length());
        } else
        {
            int len = telPhone.length();
            int keepLen = 6;
            // keepLen is 2 for lengths up to 6, 4 for 7 or 8 and 6 for 9, and half of it is kept
            // at each end. Lengths below 5 return just "****", so e.g. length 5 gives "a****e", 8
            // gives "ab****gh" and 9 gives "abc****ghi".
            switch (len)
            {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    keepLen = 2;
                    break;
                case 7:
                case 8:
                    keepLen = 4;
                    break;
                default:
                    break;
            }
            if (len < 5)
            {
                return "****";
            } else
            {
                int frontLen = keepLen / 2;
                return telPhone.substring(0, frontLen) + "****" + telPhone.substring(len - frontLen, telPhone.length());
            }

        }

    }

    public static String appendZero(String str)
    {
        try
        {
            StringBuilder sb = new StringBuilder();
            // Left-pads with zeros to six characters, e.g. "42" gives "000042"; six or more
            // characters pass unchanged, and null returns null through the catch.
            for (int i = 0; i < 6 - str.length(); i++)
            {
                sb.append("0");
            }
            sb.append(str);
            return sb.toString();
        } catch (Exception e)
        {
            e.printStackTrace();
            return str;
        }

    }

    public static String subBankCardNum(String telPhone)
    {

        try
        {

            StringBuilder sb = new StringBuilder();
            // Puts one star per character beyond ten between the first five and the last four
            // characters; e.g. 16 characters give 5 + 6 stars + 4 = 15. Fewer than five
            // characters, or null, throw inside the try and return the input.
            for (int i = 0; i < telPhone.length() - 10; i++)
            {
                sb.append("*");
            }

            return telPhone.substring(0, 5) + sb.toString() + telPhone.substring(telPhone.length() - 4, telPhone.length());
        } catch (Exception e)
        {
            e.printStackTrace();
            return telPhone;
        }

    }

    /**
     * 至少8位，不能全是数字或全是字母
     */
    public static boolean checkPWD(String pwd)
    {
        // Accepts any string of at least 8 characters that is not only ASCII letters and not only
        // digits, so "abcdefg1" and "abcd!efg" pass while "abcdefgh" and "12345678" fail.
        if (isEmpty(pwd) || pwd.length() < 8)
        {
            return false;
        } else
        {

            if (isAllLetter(pwd))
            {
                return false;
            }

            if (isAllNumber(pwd))
            {
                return false;
            }

            return true;
        }

    }

    /**
     * 全部是数字
     */
    private static boolean isAllNumber(String pwd)
    {
        if (isEmpty(pwd))
        {
            return false;
        }

        return pwd.matches("^\\d+$");
    }

    /**
     * 全部是字母
     */
    private static boolean isAllLetter(String pwd)
    {
        if (isEmpty(pwd))
        {
            return false;
        }

        return pwd.matches("[a-zA-Z]+");
    }

    /**
     * 給URL 添加 key=value
     */
    public static String handlerUrlAddParams(String url, Map<String, String> params)
    {

        if (isEmpty(url) || params == null)
        {
            return url;
        }

        String urlParam = "";
        // Joins entries as k=v with '&', in the map's iteration order, with neither keys nor
        // values encoded; a null value becomes the text "null".
        for (String k : params.keySet())
        {
            if (isEmpty(urlParam))
            {
                urlParam += k + "=" + params.get(k);
            } else
            {
                urlParam += "&" + k + "=" + params.get(k);
            }
        }

        // A URL ending in '?' or '&' takes the parameters directly. Otherwise '&' is used if the
        // URL already has a '?', else '?', e.g. "/p" gives "/p?a=1" and "/p?x=2" gives
        // "/p?x=2&a=1". An empty map still appends the separator, e.g. "/p?".
        if (!url.endsWith("&") && !url.endsWith("?"))
        {
            if (url.contains("?"))
            {
                return url + "&" + urlParam;
            } else
            {
                return url + "?" + urlParam;
            }
        } else
        {
            return url + urlParam;
        }
    }

    /**
     * 給URL 添加 参数
     */
    public static String handlerUrlAddParams(String url, String params)
    {

        // Same joining rules as the map version, but an empty params string returns the URL
        // unchanged.
        if (isEmpty(url) || isEmpty(params))
        {
            return url;
        }

        if (!url.endsWith("&") && !url.endsWith("?"))
        {
            if (url.contains("?"))
            {
                return url + "&" + params;
            } else
            {
                return url + "?" + params;
            }
        } else
        {
            return url + params;
        }
    }

    /**
     * 格式化 & 四舍五入
     */
    public static String save2(double xy)
    {

        // The zero check also catches -0.0, which would otherwise format as "-0.00". DecimalFormat
        // rounds half-even and uses the default locale's separator, so 0.125 gives "0.12".
        if (xy == 0)
        {
            return "0.00";
        }

        return new DecimalFormat("0.00").format(xy);
    }

    public static String save1(double xy)
    {

        if (xy == 0)
        {
            // Zero gives "0" rather than "0.0", unlike every other value.
            return "0";
        }

        return new DecimalFormat("0.0").format(xy);
    }

    /**
     * 格式化 & 四舍五入
     */
    public static String save2(String xy)
    {

        try
        {
            double f = Double.parseDouble(xy);
            if (f == 0)
            {
                return "0.00";
            }

            return new DecimalFormat("0.00").format(f);
        } catch (Exception e)
        {

            // A null or unparsable string, or any other exception, gives "0.00".
            return "0.00";
        }
    }

    public static double ChangeDouble(String xy)
    {

        double f;

        try
        {
            f = Double.parseDouble(xy);
        } catch (Exception e)
        {

            // Null or unparsable input gives 0.
            return 0;
        }

        if (f == 0)
        {
            return 0;
        }
        return f;
    }

    public static int ChangeInt(String xy)
    {

        int f;

        try
        {
            f = Integer.parseInt(xy);
        } catch (Exception e)
        {

            // Only plain integer text parses; "1.5", "", null or values outside the int range give
            // 0.
            return 0;
        }

        if (f == 0)
        {
            return 0;
        }
        return f;
    }

    /**
     * 检查版本是否更新
     * 
     * @param oldversion
     *            老版本
     * @param newServiceVersion
     *            新版本
     */
    public static boolean isUpdataVersion(String oldversion, String newServiceVersion)
    {
        // The first character of each string is dropped, whatever it is, before splitting on dots,
        // so "x1.2.10" yields parts 1, 2 and 10.
        try
        {
            // 判断版本
            String[] oldVersionInt = oldversion.substring(1, oldversion.length()).split("\\.");
            String[] newVersionInt = newServiceVersion.substring(1, newServiceVersion.length()).split("\\.");
            Log.e("sss", oldVersionInt[0]);
            // Only versions of exactly three parts are compared; otherwise, or on any exception
            // such as null or empty input, the result is false. Parts compare numerically from the
            // left, so "x1.2.10" against "x1.10.0" is true at the second part, and equal versions
            // give false.
            if (oldVersionInt.length == 3 && newVersionInt.length == 3)
            {
                // 从高位到低位依次比较，高位已较大时不再比较低位
                for (int i = 0; i < 3; i++)
                {
                    if (ChangeInt(oldVersionInt[i]) < ChangeInt(newVersionInt[i]))
                    {
                        return true;
                    } else if (ChangeInt(oldVersionInt[i]) > ChangeInt(newVersionInt[i]))
                    {
                        return false;
                    }
                }
            }
        } catch (Exception e)
        {
        }
        return false;
    }

    /**
     * 检查版本是否更新
     * 
     * @param oldversion
     *            老版本
     * @param newServiceVersion
     *            新版本
     */
    public static boolean isUpdataAppVersion(String oldversion, String newServiceVersion)
    {
        try
        {
            // 判断版本
            String[] oldVersionInt = oldversion.split("\\.");
            String[] newVersionInt = newServiceVersion.split("\\.");
            Log.e("sss", oldVersionInt[0]);
            // Same rule as isUpdataVersion, applied to the strings as they stand with no leading
            // character removed; e.g. "1.2.3" against "1.2.4" gives true.
            if (oldVersionInt.length == 3 && newVersionInt.length == 3)
            {
                // 从高位到低位依次比较，高位已较大时不再比较低位
                for (int i = 0; i < 3; i++)
                {
                    if (ChangeInt(oldVersionInt[i]) < ChangeInt(newVersionInt[i]))
                    {
                        return true;
                    } else if (ChangeInt(oldVersionInt[i]) > ChangeInt(newVersionInt[i]))
                    {
                        return false;
                    }
                }
            }
        } catch (Exception e)
        {
        }
        return false;
    }
}
