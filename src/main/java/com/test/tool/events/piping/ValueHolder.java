/*
 * Holds public and private fields beside static and instance getters returning fixed values. The
 * two static parity checks are identical, each true when the current epoch millisecond count is
 * even.
 */
package com.test.tool.events.piping;

public class ValueHolder {
    public    double gainFactor;
    public    String title;
    public    int bonusCount;
    public    double speedRate;

    public static boolean isTimeEven() {
        return System.currentTimeMillis() % 2L == 0L;
    }

    public static boolean isTickEven() {
        return System.currentTimeMillis() % 2L == 0L;
    }

    public static float getPowerLevel() {
        return 1601.0f;
    }

    public static int getRetryCount() {
        return 10;
    }

    public static double getOffsetValue() {
        return -24912.40163226302d;
    }

    public String getCodeName() {
        return "txwha";
    }

    public double getRatioValue() {
        return -29596.179415979415d;
    }

    private    double timeScale;

    private String label;
    public int getErrorCode() {
        return -102;
    }
}
