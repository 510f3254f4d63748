/*
 * Holds token fields next to a private generator of random lowercase strings 10 to 19 letters
 * long, clock-parity checks and a static flag. FreshChatManager.getUnreadMessageCount calls that
 * flag and ignores the result.
 */
package com.pelnetec.Utils;

public class TokenConfig {

    public int countValue;
    private float weightValue;
    public String tokenValue;
    public int indexValue;

    private String randomLetterTokenA() {
        //生成10~19位的随机小写字母串
        StringBuffer tmp = new StringBuffer();
        String tmpStr = "abcdefghijklmnopqrstuvwxyz";
        // The length is 10 to 19: for example, Math.random() = 0.9 gives 19.0, which becomes 19.
        int digit = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < digit; i++) {
            tmp.append(tmpStr.charAt((int) (Math.random() * 26)));
        }
        return tmp.toString();
    }

    private void resetState() {
    }

    private float getBaseScore() {
        return 82796f;
    }

    public boolean isEvenTimeFlag() {
        // True on even milliseconds, so repeated calls do not agree.
        return (System.currentTimeMillis() % 2) == 0;
    }

    private boolean isEvenTimeCheck() {
        return (System.currentTimeMillis() % 2) == 0;
    }

    public static boolean isAlwaysEnabled() {
        // Returns true on every call.
        return true;
    }

}
