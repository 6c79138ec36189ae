/*
 * Loads the game's two music tracks and four sound effects from the sound/ asset folder through
 * the engine's music and sound managers. DotGame pauses and resumes the two tracks.
 */
package com.example.manager;

import com.example.dotgame.DotGame;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;

public class AudioManager {

	/** Level Music **/
	public Music bgMusic, MenuBgMusic;
	
	public Sound clickOnTrickButton;
	public Sound levelComplete;
	public Sound match,match1;
	public Sound worm;
	
	public AudioManager(DotGame dotgame){
		
		//LOADING SOUND EFFECTS
				MusicFactory.setAssetBasePath("sound/");
				// The base paths must be set before the create calls, because the file names below
				// are relative to them.
				SoundFactory.setAssetBasePath("sound/");
			
		// All loads share one try, so if one fails the exception is printed, and that field and
		// every field loaded after it stay null.
		try {
			// LOADING MUSIC AND SOUNDS
			bgMusic = MusicFactory.createMusicFromAsset(dotgame.getEngine()
					.getMusicManager(), dotgame, "Bg1.mp3");
			MenuBgMusic = MusicFactory.createMusicFromAsset(dotgame.getEngine()
					.getMusicManager(), dotgame, "Menu.mp3");
			clickOnTrickButton = SoundFactory.createSoundFromAsset(dotgame
					.getEngine().getSoundManager(), dotgame, "match.mp3");
			levelComplete = SoundFactory.createSoundFromAsset(dotgame
					.getEngine().getSoundManager(), dotgame, "level1.mp3");
			match = SoundFactory.createSoundFromAsset(dotgame
					.getEngine().getSoundManager(), dotgame, "level.mp3");
			match1 = SoundFactory.createSoundFromAsset(dotgame
					.getEngine().getSoundManager(), dotgame, "match1.mp3");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		} 
		
		
	}
}
