/*
 * Persists scores, counters and the sound setting in the activity's private SharedPreferences,
 * through one editor that all setters share and that commits each write at once. On the first
 * construction the keys are seeded with zeros and sound on. The first-run flag is then cleared, so
 * seeding is not repeated while the stored flag stays false.
 */
package com.example.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.dotgame.DotGame;

public class DataManager {
	
	private SharedPreferences gamePreferences;
	private SharedPreferences.Editor prefEditor;

	private static final String PREF_FIRST_RUN = "PREF_FIRST_RUN";
	
	public DataManager(DotGame dotGame) {
		gamePreferences=dotGame.getPreferences(Context.MODE_PRIVATE);
		prefEditor=gamePreferences.edit();
		
		// The flag reads true when absent, so only a preferences file without it triggers seeding.
		if(isFirstRun())
		{
			setInitialLevelDetail();
			setFirstRun(false);
		}
	}
	
	private void setFirstRun(boolean isFirstRun) {
		prefEditor.putBoolean(PREF_FIRST_RUN,isFirstRun);
		prefEditor.commit();
	}
	 
	private boolean isFirstRun()
	{
		return gamePreferences.getBoolean(PREF_FIRST_RUN, true);
	}
	private void setInitialLevelDetail()
	{
		prefEditor.putInt("MainScore", 0).commit();
		prefEditor.putInt("WatchStopper", 0).commit();
		prefEditor.putInt("IndividualBreaker", 0).commit();
		prefEditor.putInt("BunchBreaker", 0).commit();
		prefEditor.putBoolean("soundOn", true).commit();
		prefEditor.putInt("HighestScore", 0).commit();
	}
	
	public boolean getSoundValue() {
		// The default of false applies only if the key is missing; after the constructor has run
		// it is seeded true.
		return gamePreferences.getBoolean("soundOn",false);
	}
	
	public void setSoundValue(boolean value) {
		prefEditor.putBoolean("soundOn",value).commit();
	}
	
	public void setMainScore(int score)
	{
		// Adds score to the stored total rather than replacing it: a stored 120 and a score of 30
		// give 150.
		int mainscore=gamePreferences.getInt("MainScore", 0);
		mainscore=mainscore+score;
		prefEditor.putInt("MainScore", mainscore).commit();
	}
	
	public int getMainScore() {
		return gamePreferences.getInt("MainScore", 0);
	}
	
	public int getWatchStopper() {
		return gamePreferences.getInt("WatchStopper", 0);
	}
	
	public void setWatchStopper(int value) {
		prefEditor.putInt("WatchStopper", value).commit();
	}
	
	public int getIndividualBreaker() {
		return gamePreferences.getInt("IndividualBreaker", 0);
	}
	
	public void setIndividualBreaker(int value) {
		prefEditor.putInt("IndividualBreaker", value).commit();
	}
	
	public int getBunchBreaker() {
		return gamePreferences.getInt("BunchBreaker", 0);
	}
	
	public void setBunchBreaker(int value) {
		prefEditor.putInt("BunchBreaker", value).commit();
	}
	
	public int getHighestScore() {
		return gamePreferences.getInt("HighestScore", 0);
	}
	
	public void setHighestScore(int value) {
		prefEditor.putInt("HighestScore", value).commit();
	}
	
	
}
