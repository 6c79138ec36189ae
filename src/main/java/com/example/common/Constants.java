/*
 * Holds the app-wide scene ids, screen size, ball tags and a few mutable static fields that scenes
 * share as global state. DotGame switches scenes by these ids and sizes its camera from the two
 * dimensions.
 */
package com.example.common;

public class Constants {
	/**
	 * Scene ids must stay distinct, since DotGame matches them in switch cases and parses them
	 * back from a scene's user data.
	 */
	public static final int GAME_OVER_SCENE = 4;
	
	public static final int LOADING_SCENE = 0;
	public static final int MENU_SCENE = 1;
	public static final int LEVEL_SELECT_SCENE = 2;
	public static final int GAME_SCENE = 3;
	public static final int INSTRUCTION_SCENE = 5;
	
	public static final int CAMERA_WIDTH=1024;
	public static final int CAMERA_HEIGHT=600;
	
	public static final String WON = "won";
	public static final String LOST = "lost";
	public static String gameStatus = "nothing";
	
	public static int currentLevelId=3;
	
	public static int currentScore=0;
	
	public static final String REDBALL = "REDBALL";
	public static final String YELLOWBALL = "YELLOWBALL";
	public static final String ORANGEBALL = "ORANGEBALL";
	public static final String BLUEBALL = "BLUEBALL";
	public static final String GREENBALL = "GREENBALL";
	public static final String WHITEBALL = "WHITEBALL";
	public static final String PINKBALL = "PINKBALL";
	public static final String BLACKBALL = "BLACKBALL";
	
	public static final String[] ballUserData = new String[] { BLUEBALL, GREENBALL,ORANGEBALL,REDBALL,WHITEBALL,YELLOWBALL,PINKBALL,BLACKBALL};
	public static boolean isSoundOn = true;
	
	public static int maxCounter=0;
}
