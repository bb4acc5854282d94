/*
 * Bridges game-script analytics events to UMGameAgent. init stores the activity and its Egret
 * runtime in static fields, then registers six bridge names, each passing its string message to
 * the matching static helper. It must run after the activity's nativeAndroid is set. The payment,
 * item and bonus helpers forward their figures straight to the agent and have no bridge name
 * registered in init.
 */
package com.calvanix.PinMoney;

import com.umeng.analytics.game.UMGameAgent;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

public class UMeng {

    /**
     * Static, so each init call replaces the activity and runtime for all callers.
     */
    public static MainActivity myActivity;
    public static EgretNativeAndroid nativeAndroid;

    public static void init(MainActivity activity) {
        myActivity = activity;
        nativeAndroid = myActivity.nativeAndroid;

        nativeAndroid.setExternalInterface("umengStartLevel", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                umengStartLevel(message);
            }
        });

        nativeAndroid.setExternalInterface("umengFailLevel", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                umengFailLevel(message);
            }
        });

        nativeAndroid.setExternalInterface("umengFinishLevel", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                umengFinishLevel(message);
            }
        });

        nativeAndroid.setExternalInterface("umengSignIn", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                umengSignIn(message);
            }
        });

        nativeAndroid.setExternalInterface("umengSignOff", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                umengSignOff(message);
            }
        });

        nativeAndroid.setExternalInterface("umengSetPlayerLevel", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                // The message must be a decimal integer string, for example "12" gives level 12;
                // any other text makes parseInt throw NumberFormatException inside this callback.
                umengSetPlayerLevel(Integer.parseInt(message));
            }
        });

    }

    public static void umengStartLevel(String levelName){
        UMGameAgent.startLevel(levelName);
    }

    public static void umengFailLevel(String levelName){
        UMGameAgent.failLevel(levelName);
    }

    public static void umengFinishLevel(String levelName){
        UMGameAgent.finishLevel( levelName);
    }

    /**
     * Logs to standard output after forwarding, unlike the level helpers.
     */
    public static void umengPayForCoin(float totalAmount, float exchangeRate, int channelID){
        UMGameAgent.pay(totalAmount, exchangeRate, channelID);
        System.out.println("umengPayForCoin....");
    }

    //购买道具
    public static void umengPayForItem(float totalAmount, String item, int num, float price, int channelID){
        UMGameAgent.pay(totalAmount, item, num, price, channelID);
        System.out.println("umengPayForItem....");
    }

    public static void umengBuy(String item, int num, float price){
        UMGameAgent.buy(item, num, price);
    }

    public static void umengUse(String item, int num, float price){
        UMGameAgent.use(item, num, price);
    }

    public static void umengBonus(int coinNum, int triggerID){
        UMGameAgent.bonus(coinNum, triggerID);
    }

    //账号
    public static void umengSignIn(String account) {
        // The account string from the script is passed through unchanged as the sign-in account.
        UMGameAgent.onProfileSignIn(account);
        System.out.println("-->>umengSignIn...." + account);
    }

    /**
     * The account is only logged; the agent's sign-off call takes no account argument.
     */
    public static void umengSignOff(String account){
        UMGameAgent.onProfileSignOff();
        System.out.println("-->>umengSignOff...." + account);
    }

    //玩家等级
    public static void umengSetPlayerLevel(int playerLevel){
        UMGameAgent.setPlayerLevel(playerLevel);
        System.out.println("-->>umengSetPlayerLevel...." + playerLevel);
    }


}
