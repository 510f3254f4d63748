package com.unity3d.player;

/**
 * Stand-in of the Unity engine, the host that loads this plug-in: the one call the plug-in makes
 * into it prints a line with the game object, the method and the message.
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        System.out.println("UnitySendMessage " + gameObject + " " + methodName + " " + message);
    }
}
