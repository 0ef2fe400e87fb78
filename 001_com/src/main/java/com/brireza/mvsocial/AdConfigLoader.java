/*
 * Turns an ad server response held in a ParamBundle into the settings and creative data of a
 * single ad, all inside the constructor. The first bundle entry is a header: its status must be
 * "S", and it supplies timing, caching and network settings. Later entries are candidates, and the
 * first one whose package rules hold on this device is used. That entry fills the ad fields, two
 * layout JSON objects (with built-in fallbacks chosen by adType and adFormat), the image resources
 * in adItems, and an optional media file cached on disk. Callers read the public fields
 * afterwards, check hasError, and turn statusCode into an AdResult with getResult.
 */
package com.brireza.mvsocial;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfigLoader
{
	/**
	 * Set from the icon bitmap's size, and only when that bitmap is present after the icon
	 * resource is built; otherwise stays 0.
	 */
	public int imageWidth           = 0;
	public int imageHeight          = 0;
	/**
	 * Parsed from itemsJson when it is non-empty valid JSON; stays null otherwise. Each element
	 * can add one item image to adItems.
	 */
	public JSONArray itemArray      = null;
	/**
	 * Replaced by the header value; a header value of 0, or a missing one, is turned back into
	 * 500.
	 */
	public long timeout				= 500;
	public int loadState			= 0;
	public int displayState			= 0;
    
    public String clientId;
    public boolean hasError;
    /**
     * Holds the header status as received, or "E2" when the bundle is empty or no candidate entry
     * qualifies, or "C1" when media caching fails.
     */
    public String statusCode;
    public String campaignId;
    public String trackingId;
    public long cacheDuration;
    public String cacheKey;
    public int adType;
    public int displayType;
    public int maxCount;
    /**
     * True unless the header holds a value other than 1; a missing key defaults to 1 and so gives
     * true.
     */
    public boolean enabled;
    public int priority;

    public long timeWindow;
    /**
     * 1 means media may load on any network. Any other value makes the constructor check Wi-Fi; it
     * is forced to 1 by forceFlag 1 or by an active Wi-Fi connection.
     */
    public int networkMode;
    public int forceFlag;
    public boolean autoLoad;
    public int sequence;
    public String rawJsonA;
    public String rawJsonB;

    public String adTitle;
    public int adFormat;
    public String landingUrl;
    public String serverHost;
    public String serverUrl;
    public String iconUrl;
    public String bannerUrl;
    public String clickUrl;
    public String trackUrl;
    public String impressionUrl;
    public float  ratio;
    public String category;
    public String mediaUrl;
    /**
     * Defaults to true, and is cleared when Wi-Fi is required but not connected, which skips the
     * media download.
     */
    public boolean hasMedia;
    public String description;
    public String buttonText;
    public String packageName;
    public String videoUrl;
    public String fullImageUrl;
    /**
     * Null when the entry has no such value or holds a type other than String, String[], List or
     * Object[].
     */
    public List<String> impressionUrls;
    public List<String> clickUrls;
    public String layoutJson;
    public String bannerJson;
    public String itemsJson;
    public int pollCount;
    
    /**
     * Maps statusCode to an AdResult. statusCode must be non-null here, because hashCode is called
     * on it directly.
     */
    public final AdResult getResult()
	{
		final String s1 = this.statusCode;
		int index       = -1;
		
		// The hash switch picks a case cheaply, and equals then confirms the match. For example
		// "S" hashes to 83, and "E1" hashes to 69*31+49 = 2188. A different string with an equal
		// hash still fails equals and leaves index at -1.
		switch( s1.hashCode() ) {
			case 83:{
                if( s1.equals( "S" ) ) {
                	index = 0;
                }
                break;
            }
            case 2188:{
                if( s1.equals( "E1" ) ) {
                	index = 1;
                }
                break;
            }
            case 2189:{
                if( s1.equals( "E2" ) ) {
                	index = 2;
                }
                break;
            }
            case 2190:{
                if( s1.equals( "E3" ) ) {
                	index = 3;
                }
                break;
            }
            case 2191:{
                if( s1.equals( "E4" ) ) {
                	index = 4;
                }
                break;
            }
            case 2126:{
                if( s1.equals( "C1" ) ) {
                	index = 5;
                }
                break;
            }
        }
		
		// Any code not listed, including statuses the server may add later, falls to FAIL_SYSTEM.
		switch( index ) {
			case 0:
				return AdResult.NO_ERROR;
			case 1:
				return AdResult.FAIL_INCORRECT_PLACEMENT;
			case 2:
				return AdResult.FAIL_NO_AD;
			case 3:
				return AdResult.FAIL_SCREEN_ORIENTATION;
			case 4:
				return AdResult.FAIL_TEST_DEVICE_NOT_REGISTERED;
			case 5:
				return AdResult.FAIL_NO_IMAGE;
			default:
				return AdResult.FAIL_SYSTEM;
		}
	}
    
    /**
     * Parsed from layoutJson, or from a built-in string picked by adFormat when layoutJson is
     * absent. Stays null if the second layout step is skipped or fails.
     */
    public JSONObject primaryConfig        = null;
    /**
     * Parsed from rawJsonA, or from a built-in string picked by adType when rawJsonA is absent.
     */
    public JSONObject secondaryConfig      = null;
    /**
     * Image resources keyed by name. One resource object is often stored under several keys, so
     * the same instance is shared across them.
     */
    public Map<String, AdImageResource> adItems = new HashMap<String, AdImageResource>();
    public com.tnkfactory.ad.pub.AdWebView listener = null;
    /**
     * Built from the chosen candidate entry once one qualifies; stays null on any early return.
     */
    public	AdExtras adExtras				= null;

    public AdConfigLoader( Context context, ParamBundle parameters )
    {
    	System.currentTimeMillis();

    	// An empty bundle stops at once with "E2", before any setting is read.
    	if( parameters.size() == 0 ) {
            hasError    = true;
            statusCode  = "E2";

            return;
        }

    	statusCode = parameters.getString( ConfigStrings.get( "d47d15a9ea55" ) );
        
        // Any status other than "S" keeps the received code and returns with no other fields
        // filled.
        if( "S".equals( statusCode ) == false ) {
        	hasError = true;
        	return;
        }

        System.currentTimeMillis();
        
        clientId    = parameters.getString( ConfigStrings.get( "c47105a9e055" ) );
        campaignId  = parameters.getString( ConfigStrings.get( "c574029dd6448367" ) );
        trackingId  = parameters.getString( ConfigStrings.get( "d56e13a9fc439d" ) );
        parameters.getLong( 0, ConfigStrings.get( "d56e13a9e4589d67fa6c" ), 0 );
        cacheKey    = parameters.getString( ConfigStrings.get( "d6740095ec6e986f" ) );
        adType      = parameters.getInt( ConfigStrings.get( "d6740095ec6e8572e37a" ) );
        displayType = parameters.getInt( ConfigStrings.get( "d6740095ec6e8262e97a6d47" ) );
        maxCount    = parameters.getInt( ConfigStrings.get( "c776089be8459864fd" ) );
        enabled     = parameters.getInt( ConfigStrings.get( "c06d0d9afa52836ef671" ), 0x01 ) == 0x01;
        priority    = parameters.getInt( ConfigStrings.get( "c479029dd65a9472" ), 0 );
        // The three-argument getters take a leading 0 and a trailing default; here a missing value
        // gives 0, which is then replaced by 500 below.
        timeout     = parameters.getLong( 0, ConfigStrings.get( "c5740895e26e956eff7e7d" ), 0 );
        cacheDuration = parameters.getInt( ConfigStrings.get( "d47d10a9e7429468" ) );
        timeWindow  = parameters.getInt( ConfigStrings.get( "d5700e81d65f826ef0" ) );

        // networkMode defaults to 1, so the Wi-Fi check runs only when the header asks for it.
        networkMode = parameters.getInt( ConfigStrings.get( "d07c0ea9fa459079e7" ), 0x01 );
        pollCount   = parameters.getInt( ConfigStrings.get( "d07c0ea9e444856e" ), 0 );
        forceFlag   = parameters.getInt( ConfigStrings.get( "d07c0ea9fb54866ae17b" ), 0 );
        // A forceFlag of 1 overrides any networkMode value, so the later Wi-Fi check is skipped.
        if( forceFlag == 0x01 ) {
            networkMode = 0x01;
        }

        if( timeout == 0 ) {
        	timeout = 500;
        }

        // adType 4 gets a cache duration of 30 when the header gives none; other types keep 0.
        if( adType == 0x04 && cacheDuration == 0 ) {
        	cacheDuration = 30;
        }

        autoLoad    = parameters.getInt( ConfigStrings.get( "c47613a9ea5d9260cc7d704d" ), 0 ) == 0x01;
        sequence    = parameters.getInt( ConfigStrings.get( "c5740895e26e8572e37a" ), 0 );

        rawJsonA    = parameters.getString( ConfigStrings.get( "d6740095ec6e9d6aea707157" ) );
        rawJsonB    = parameters.getString( ConfigStrings.get( "d6740095ec6e9078e07a7050" ) );

        final PrefsFactory prefs = PrefsFactory.getInstance( context );
        final SharedPreferences.Editor editor = PrefsFactory.getPreferences( prefs.context ).edit();
        // Stores the duration under a key built from cacheKey. String.valueOf makes a null
        // cacheKey give the suffix "null" instead of throwing, and apply writes asynchronously.
        editor.putLong( "__tnk_0006_".concat( String.valueOf( cacheKey ) ), cacheDuration );
        editor.apply();

        ParamBundle targetConfig = null;
        
        // pick the first entry whose package conditions are met on this device
        if( parameters.size() >= 2 ) {
	        final boolean isSecondary = ConfigStrings.strictMode;
	
	        // Index 0 is the header, so candidates start at 1. Each one is wrapped in its own
	        // ParamBundle so the getters read that entry alone.
	        for( int i = 1; i < parameters.size(); i++ ) {
	            final ParamBundle entry = new ParamBundle();
	            entry.add( parameters.entries.get( i ) );
	            
	            // Despite its name, exclude being true means the entry is still eligible. Each
	            // rule below runs only while it is true, and a false value makes the entry skipped
	            // at the check after the rules.
	            boolean exclude = true;
	            // When this value is "N" (a missing key counts as "Y"), the entry is skipped if
	            // its target package is already installed.
	            if( "N".equals( entry.getString( 0, ConfigStrings.get( "cf761282d6489f" ), "Y" ) ) ) {
	            	final String targetPkg = entry.getString( ConfigStrings.get( "c76811a9f95a96" ) );
	            	if( AdUrlOpener.isInstalled( context, targetPkg ) == true ) {
	            		continue;
	            	}
	            }
	            
	            String pkg  = entry.getString( ConfigStrings.get( "c7681185d65f9e7f" ) );
	            String pkgA = entry.getString( ConfigStrings.get( "c7681185d65e833a" ) );
	            String pkgB = entry.getString( ConfigStrings.get( "c7681185d65e8339" ) );
	            String pkgN = entry.getString( ConfigStrings.get( "c7681185d6509f6f" ) );
	
	            int idxA = entry.getInt( ConfigStrings.get( "c96a50a9ea5f85" ), 0 );
	            int idxB = entry.getInt( ConfigStrings.get( "c96a53a9ea5f85" ), 0 );
	            
	            // First list: the entry is dropped when any listed package is installed, or when
	            // any token is shorter than 2 characters. For example, "a.b, c.d" with c.d
	            // installed drops it.
	            if( AdUrlOpener.isEmpty( pkg ) == false ) {
		            final String[] s = pkg.split( "," );
		            exclude = true;
		            
		            for( String targetPkg : s ) { 
		            	targetPkg = targetPkg.trim();
		            	
		            	if( targetPkg.length() < 2 ) {
		            		exclude = false;
		                    break;
		            	} else if( AdUrlOpener.isInstalled( context, targetPkg ) == true ) {
		                    exclude = false;
		                    break;
		                }
		            }
	            }
	            
	            // Second list: the entry stays eligible only if at least idxA of the listed
	            // packages are installed. For example, "p1,p2,p3" with idxA 2, and p1 and p3
	            // installed, reaches used 2 at p3 and keeps it; only p1 installed gives used 1 and
	            // drops it. A token shorter than 2 characters drops it at once. The rule is
	            // skipped when idxA is 0.
	            if( exclude == true && AdUrlOpener.isEmpty( pkgA ) == false && idxA > 0 ) {
	            	final String[] s = pkgA.split( "," );
	            	int used = 0;
	            	
	            	exclude = false;
	            	
	            	for( String targetPkg : s ) { 
		            	targetPkg = targetPkg.trim();
		            	
		            	if( targetPkg.length() < 2 ) {
		            		exclude = false;
		            		break;
		            	} else if( AdUrlOpener.isInstalled( context, targetPkg ) == true ) {
		            		used++;
		            		
		            		if( used >= idxA ) {
		            			exclude = true;
		            			break;
		            		}
		                }
		            }
	            }
	
	            // Same counting rule as the previous list, with its own threshold idxB.
	            if( exclude == true && AdUrlOpener.isEmpty( pkgB ) == false && idxB > 0 ) {
	            	final String[] s = pkgB.split( "," );
	            	int used = 0;
	            	
	            	exclude = false;
	            	
	            	for( String targetPkg : s ) { 
		            	targetPkg = targetPkg.trim();
		            	
		            	if( targetPkg.length() < 2 ) {
		            		exclude = false;
		            		break;
		            	} else if( AdUrlOpener.isInstalled( context, targetPkg ) == true ) {
		            		used++;
		            		
		            		if( used >= idxB ) {
		            			exclude = true;
		            			break;
		            		}
		                }
		            }
	            }
	
	            // Last list: every listed package must be installed. The first missing package, or
	            // a token shorter than 2 characters, drops the entry.
	            if( exclude == true && AdUrlOpener.isEmpty( pkgN ) == false ) {
	            	final String[] s = pkgN.split( "," );
	            	exclude = true;
	            	
	            	for( String targetPkg : s ) { 
		            	targetPkg = targetPkg.trim();
		            	
		            	if( targetPkg.length() < 2 ) {
		            		exclude = false;
		                    break;
		            	} else if( AdUrlOpener.isInstalled( context, targetPkg ) == false ) {
		                    exclude = false;
		                    break;
		                }
		            }
	            }
	
	            if( exclude == false ) {
	            	continue;
	            }
	
	            // The first eligible entry wins; later entries are never examined.
	            targetConfig = entry;
	            break;
	        }
        }

        // retrieve settings

        if( targetConfig == null || targetConfig.size() == 0 ) {
        	// No candidate qualified, or the bundle held only the header. Construction ends with
        	// the same "E2" as an empty bundle.
        	hasError	= true;
            statusCode	= "E2";
            
            return;
        }

        adTitle         = targetConfig.getString( ConfigStrings.get( "c77c17a9e055" ) );
        targetConfig.getString( ConfigStrings.get( "c76811a9f95a96" ) );

        adFormat        = targetConfig.getInt( ConfigStrings.get( "c77c3e82f04194" ) );
        
        targetConfig.getLong( 0, ConfigStrings.get( "d0790d9fed6e826ef0" ), 3600 );
        
        landingUrl      = targetConfig.getString( ConfigStrings.get( "c77c17a9fc439d" ) );
        
        serverHost      = targetConfig.getString( ConfigStrings.get( "c77c0c" ) );
        // serverUrl is read only when a server host value exists, and falls back to a fixed
        // default when its own key is missing; otherwise it stays null.
        if( serverHost != null ) {
        	serverUrl    = targetConfig.getString( 0, ConfigStrings.get( "c77c0ca9ed5e9c6afa71" ), "https://ads.tnkad.net" );
        }
        
        iconUrl         = targetConfig.getString( ConfigStrings.get( "cf7506a9fc439d" ) );
        bannerUrl       = targetConfig.getString( ConfigStrings.get( "cf7b0e98d6448367" ) );
        clickUrl        = targetConfig.getString( ConfigStrings.get( "c77c3e82e0459d6e" ) );
        trackUrl        = targetConfig.getString( ConfigStrings.get( "c77c3e92ec4292" ) );
        impressionUrl   = targetConfig.getString( ConfigStrings.get( "c77c3e92ec429239" ) );
        // A missing ratio gives 0.
        ratio           = targetConfig.getFloat( 0, ConfigStrings.get( "c77c3e84e8459865f4" ), 0 );
        category        = targetConfig.getString( ConfigStrings.get( "c26f0fa9ea5f85" ) );
        mediaUrl        = targetConfig.getString( ConfigStrings.get( "d07c0ea9fc439d" ) );
        
        targetConfig.getInt( ConfigStrings.get( "d07c0ea9fa5a987b" ) );
        // A missing value defaults to 1 and so gives true; the network check may still clear it
        // later.
        hasMedia        = targetConfig.getInt( ConfigStrings.get( "d07c0ea9ea509263f6" ), 0x01 ) == 0x01;

        description     = targetConfig.getString( ConfigStrings.get( "df771482fc539454fa7b" ) );
        buttonText      = targetConfig.getString( ConfigStrings.get( "c77c17a9e75c" ) );
        targetConfig.getString( ConfigStrings.get( "c77c17a9e55e9664" ) );
        packageName     = targetConfig.getString( ConfigStrings.get( "c56c00a9e550936eff" ) );
        videoUrl        = targetConfig.getString( ConfigStrings.get( "c77c0c97fb5aae7ee173" ) );
        fullImageUrl    = targetConfig.getString( ConfigStrings.get( "d6770d9fea48ae7ee173" ) );

        // Read straight from the entry's map because the value may be a single String or a
        // collection. String[] is tested before Object[] because a String[] is also an Object[].
        // Elements of a List or Object[] go through String.valueOf, so a null element becomes the
        // text "null".
        final Object impressObj = targetConfig.entries.get( 0 ).get( ConfigStrings.get( "cf7511a9fd439068f840715132ea" ) );
        
        if( impressObj instanceof String ) {
        	impressionUrls = new ArrayList<String>();
        	impressionUrls.add( impressObj.toString() );
        }
        else if( impressObj instanceof String[] ) {
        	impressionUrls = new ArrayList<String>();
        	
        	for( String impURL : (String[]) impressObj ) {
        		impressionUrls.add( impURL );
        	}
        }
        else if( impressObj instanceof List<?> ) {
        	impressionUrls = new ArrayList<String>();
        	
        	for( Object impURL : ( (List<?>) impressObj ) )
        	{
        		impressionUrls.add( String.valueOf( impURL ) );
        	}
        }
        else if( impressObj instanceof Object[] )
        {
        	impressionUrls = new ArrayList<String>();
        	
        	for( Object impURL : (Object[]) impressObj )
        	{
        		impressionUrls.add( String.valueOf( impURL ) );
        	}
        }
        else {
        	impressionUrls = null;
        }
        
        // Click URLs are normalised to a list in exactly the same way as the impression URLs
        // above.
        final Object clkObj = targetConfig.entries.get( 0 ).get( ConfigStrings.get( "c574029dd645836af0745b562cf526" ) );
        
        if( clkObj instanceof String ) {
        	clickUrls = new ArrayList<String>();
        	clickUrls.add( clkObj.toString() );
        }
        else if( clkObj instanceof String[] ) {
        	clickUrls = new ArrayList<String>();
        	
        	for( String impURL : (String[]) clkObj ) {
        		clickUrls.add( impURL );
        	}
        }
        else if( clkObj instanceof List<?> ) {
        	clickUrls = new ArrayList<String>();
        	
        	for( Object impURL : ( (List<?>) clkObj ) ) {
        		clickUrls.add( String.valueOf( impURL ) );
        	}
        }
        else if( clkObj instanceof Object[] ) {
        	clickUrls = new ArrayList<String>();
        	
        	for( Object impURL : (Object[]) clkObj ) {
        		clickUrls.add( String.valueOf( impURL ) );
        	}
        }
        else {
        	clickUrls = null;
        }

        layoutJson  = targetConfig.getString( ConfigStrings.get( "c77c3e9ae8489e7ee7" ) );
        bannerJson  = targetConfig.getString( ConfigStrings.get( "c77c3e97fa42947fe0" ) );
        itemsJson   = targetConfig.getString( ConfigStrings.get( "c77c3e86e85694" ) );

        adExtras    = new AdExtras( targetConfig );
        
        // parse json data

		if( itemsJson != null && itemsJson.length() > 0 ) {
			try {
				// A malformed items string is only logged; itemArray stays null, so no per-item
				// images are queued later.
				itemArray = new JSONArray( itemsJson );
			}
			catch( Exception ex ) {
				Log.e( "TNK_AD", "error #a005 : " + ex.toString() );
			}
		}

        // A false value skips both the second layout parse and the image maps below. The icon,
        // banner and video resources are still added.
        boolean layoutOk = true;
        try {
        	// With no rawJsonA, the fallback is picked by adType: 0, 1, and 4 or 5 share a string.
        	// Any other adType leaves keyS null, which marks the layout as failed. The chosen
        	// string goes through ConfigStrings.get before parsing.
        	if( rawJsonA == null ) {
        		String keyS  = null;
				
				switch( adType ) {
					case 0x00: {
						keyS = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbada0809bb1c74f9b4983f66c31ac516274562b217f825453e4b8e925f11b91c41dc354553ea7835ac78c92052b9ac65d574b49f977f534a42193fb0f27258b8e63d0fca650e8308afe83f4b1a7e39a1b32e02c2b2573f75eb480bce83317ebd34771acc1758916ef8c07438d2401437580dc0dd7f43710f395b0dfa6f3e37b4e627c62152713691bdfd17d1a0f3624bb7c0da41a277fc03fab3d53796f985ec5bae223bb0e89ff8798fa124828cc4118fa632abe7649e58782476ccea82740dcb5ac1d80d2d32a53b82c030ef42fad46f960c84ce2825aadb7615a61a4ce854183da2ec379a0ddf3c314115c60014e8293b";
						break;
					}
					
					case 0x04:
					case 0x05: {
						keyS = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbaab0e";
						break;
					}
					
					case 0x01: {
						keyS = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbada0809bb1c74f9b4983f66c31ac516274562b217f825453e4b8e925f11b91c41dc354553ea7835ac78cc3c5ce9bf70c872f9879c625d1c530433e6ea6a22c2e83359db7802a834a3eb3c564a6621b3fb3002c2b2573f75eb0c05c0d52063b11f5b00df081f8976e8c2202c804e1a775d35edc065587b49215314f42f3b0f98e121db255c362e89afb509d1a0f3624bb7c0905cf763ae0df4f3d00faaf586ef46fe3a23a2a081f82f8fa124828cd61f81e53faee96dd24060742894bc8c7a42c749d4d60a612abd299eda65af0abd9c2e8a58d6ce3a74e5986913e54c18e64c4872f4e43b80468a70701758d60959e611645508a3";
						break;
					}
				}
				
				// Guards the lookup so that an adType with no fallback reaches the layoutOk=false
				// branch rather than passing null to ConfigStrings.get.
				if( keyS != null ) {
					keyS = ConfigStrings.get( keyS );
				}
				
				if( keyS == null ) {
					layoutOk = false;
				} else {
					// Invalid JSON throws here and is caught below, which also sets layoutOk to
					// false.
					secondaryConfig = new JSONObject( keyS );
				}
			}
			else {
				secondaryConfig = new JSONObject( rawJsonA );
			}
        }
		catch( Exception ex ) {
			Log.e( "TNK_AD", "error #a002 : " + ex.toString() );
			
			layoutOk = false;
		}

        if( layoutOk == true ) {
        	try {
				// With no layoutJson, the fallback is picked by adFormat 1, 3, 4, 5 or 6. Formats
				// 1, 3, 4 and 6 pick one of two variants depending on whether adType is 0 or 1.
				// Any other format marks the layout as failed.
				if( layoutJson == null ) {
	        		String keyS  = null;
					
					switch( adFormat ) {
						case 0x01: {
							if( adType != 0x01 && adType != 0x00 ) {
								keyS = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c359a18564e40f71c059ec050c4b389ca68ed2f1441c168405fc1e08cf286160f5e9513db39f1c45f04274a0fa893f618e148c5c270024e454aa210369089e8c0949f4061a80721000ac6530ef25982e5ce9ba78d86ffe879c71400e431169beea2261eea37059952c56fe0aaced37571a7e39e3e73c4688f6423a72e10f05d6c67824a808701ad91c58916ea69f7727d2116b28";
							}
							else {
								keyS = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c359a18564e40f71c059ec050c4b389ca68ed2f1441c168405fc1e08cf286160f5e9513db39f1c45f04274a0fa893f618e148c5c270024e454aa210369089e8c0949f4061a80721000ac6530ef25982e5ce9ba78d86ffe879c71430e431169beea2261eea37059952c56fe0aaced37571a7e39fde72a4688f6423a72e10f05d6c67824a808701ad91c58916ea69f7727d2116b28";
							}
							
							break;
						}
						
						case 0x03: {
							if( adType != 0x01 && adType != 0x00 ) {
								keyS = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c346a58066ee0f71c059ec050c4b389cb98ad7f34e1c478a0dbd160088307931bda6512cacd45f09a60126a6b4da7e63c108c742274562b107ec340f2653ced61b01a6504fd265534ee7637fb473d12e11a7a476d239ac87d47f051c0b4338f1a93c65b8f02e578d7c19a802afea72031a2874f6a46a19f9a9";
							}
							else {
								keyS = "dd3a158ff954d331b173655a31ec21f2c698011e1b46c7851f45f5245db5be3e33189700fcd433a3017f8145fc190d4b38e5b4c1daf2030418c712e91600cf65797cfbbf492ea2d44909a41132a6f9c22126d74bc943275362a70ae123086a4bc0c55f1ca61741ca355b57ef6b38ac6edf7b19afb9799e21a4958a71035f530824b0f2612cb8b97c1ac37858e65aeca63155512375b3f16a0888a0137531e00b558b9e3a24f3493543d202569a7cae803c79c00846790f709e9069417c5d5c1b4ead633d4afdb06dcd3a152e20c8afec1595fcb76549a5cf821ca325f20daca8c20dd7accbf74cf46c3bacb28ef72dcbf9368891d7118faf3babe762c84060676a94eada3318de77c5de0f607aa5318cc62cf908abd679dc5ac0c02674bddf6204db5314be135b64f4b460905fc73270591fcd1169e10d364d77e4322cf7a0496b7757565cefae8b2984a164353aad65a1b5999b7d4bfe4a762255455d530978d4ec4473cb68efd994d94ff88dadcf81d97878b330ef821831e0b1d74f855986c26fdef35efb013a70e05fdae865399faa296e6389e83deddb4657b3b4fdaaaa209fbbfe9be6ca745843301d2c42ebfd8db60e70687c0dcfab88da150416deb889ae6a1e953a9ec19b7346e0cd089f67b18dc3139e89ae9ed93188902d7ecc069d03676529ae9ee0f4297e59ac7f19252290211bb0743bf4cb2efe354cf3b7bb4c44a824e80bc0f854d6e72cf94f030d8966609842597077826991d816e010824da8d9a05a7daae5342e5b7bed8833932d32c53d5b85d33ccac3b33ca5d4a2e7c280ec7be03ef8c8f09632d786a6fbdf62134fcddea73b58926d0871612a1bbd03d1ce6e85082d6a7ea4e25f52506f63bb18e2255d0a3555af646a66be61a140d5347d82498856db8415b439200ac19a2e7d5e48b3305284d9b7aaeefb2b39b91df0708dbc0cc566019d362dad658d7fb868767060c520a8cf4f3cc823c625dd1024ea5acdb07d8a400daef4a9c5b51c1250e610c552e126ee9bc831d3e3513b820e3adf28c49cb363ac2bf72d4fc01295fa02c2f36a008a4aa3e5254281d6987ebc918347256afffbc9f610feb790d7a20b4223f66824214a7ac945bfa24b49a5943dfc9978432c4f5644080575c26a2a5d49e45214800cca81f7b41c544b955d7b2a9c77fceb6257c528fa04939d21c008";
							}
							
							break;
						}
						
						case 0x04: {
							if( adType != 0x01 && adType != 0x00 ) {
								keyS = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c358b8896fa3017f9654e5104b5320c9aa8191eb0d4518cf12bd4546cb6e3631aba01272e5820a5bb75a6ce1ff8d3d6dc94b8c05720024b206aa7a45355988970949f40002847e5d18b43d71ac23916517a5ef2b9e69bad1847f534d440027f7ea6a31b6e87e18db7415b249faa63c565f2b39ec9635";
							}
							else {
								keyS = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c358b8896fa3017f9654e5104b5320c9aa8191eb0d4518cf12bd4546cb6e3631aba01272e5820a5bb75a6ce1ff8d3d6dc94b8c05720024b206aa7a45365988970949f40002847e5d18b43d71ac23916517a5ef2b9e77bac7847f534d440027f7ea6a31b6e87e18db7415b249faa63c565f2b39ec9635";
							}
							
							break;
						}
						
						case 0x05: {
							keyS = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c35dbe856ae50f71c059ec050c4b389ca291d2ff451c478a0dbd160088307931bda6512cacd45f09a60126a6b4da7e63c108c742274562b107ec340f2653ced51b01a6504fd265534ee7637fb473d12e11a7a476d239ac87ca7f131c0b4338f1a93c65b8f02e578d7c19a802afea72031a2874f6a46a19f9a9";
							
							break;
						}
						
						case 0x06: {
							if( adType != 0x01 && adType != 0x00 ) {
								keyS = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c349a39177f44f38c001b7011019679cf5c1caf9544a4fc413bd0248d1283234fbf1123fa39b1259b95a7ae1e2992c6f8e53824e680827a34ca462106d0d988f095ff4435394671016ac7e3cfa2b922e4afae133dd77ffc2c8714b1c554d3fb0e47273f9ab731e8d274bf049a1e72450572a39abe9240bc3bb13244ef0";
							}
							else {
								keyS = "dd3a158ff954d331b173655a31ec21f2c698011e1b46c7851f45f5245db5be3e33189700fcd433a3017f8145fc190d4b38e5b4c1daf2030418c712e61011de7f3935fbe7122abe861609e85a2face3942968c94b8c05720d29b206aa7a563459c0c55904a21b0cd22d0214bb3a6fbb6edf6d1ca2aa7f9e21b4c6842e5d4505082fb0f27261fea37c14c13f56fe1fb9f4351b026672fcaa2f0186f8132e7ae91e4fcecd6636e5497612c21b158976fbdc323b930d5a301d68839e284c7944640703e22f3544b3b0798b2756216bdae3a74b95f7a5605dfd97c614b62bef1fbca19e58d7bacbe045e56846f2ff8cf02d9dab368ad8961fd0eb25e0e96e9e5878373ecca1da3a05880484c51a7f6da5318c8231e71aef9c3dcd55c2966274f3972b5ca64818ad11112af4bf69c403c76a37550eea0659f91b340a6ffc2036b3ea0d7f7856584e92edcf7fdbfb710e20a770aab58f9b2d1ff35d3a2c4d134a0709058cb753648824a4cfcfd757bbdde68598e76579f864efd95e68afef8909d957d29e62c9b14df147387ee9518de86b2fdce6627b7ecfb77fb7d54818a6bfeaa6e63887edabcfa3d83c0a186c493c5ae5f690e352707d351f8aaa98da150b4596fe98b87148e67b85d4846446e0cd4c8279a3c989578f86acc89d31c6d86426b11d9110652f67ae95fba2757e01eb6508162e886f4ee03765bf9839f67106b7b6af4b54e37cb35d9fb119a5b628e258465ec5756cde034b3825cc3999c74df01ac45ce080e1483ff3eb7f2d0b20b98023897b69d62855d3c72ddd86e070e59bf4a29d8abe7bf732ed8da5ce228590b4ec922a184f8898e46d139467493f226a1bf755849c66c640686165f2ac120e422731ff4da770051a6743bf613e72ec6faf03d72c7d8a498856db8555b578670a80d9287f4f52ce691fda86a1f8f8e93773ef1fe63ad9ea0ed366019d232ba178bd62f3283131368e72fb89133c9064ca34fa0714f541c6fe228a4a57aab0e381b11d2b55ab508854a664b8f4c33ecfb6433997593797689ed6f727fb64bb160e9616d5e40291b52a188409a5ef1b538598db2eead2d1127f36bba294af40fda090c5ad044067ac7d26674a68d019e6ac005fe6da76f2df2f137206150443166290352a0b47ef1d59c51a8bccb9a6570a0ed15d206bda2ef7f56241c536f41795d07ea744956519196390346a85bf8973c8651a598390d2b111fb0c6d4953c4105a7a8f753ca8f81c4f0a3582f318e0";
							}
							
							break;
						}
					}
					
					if( keyS != null ) {
						keyS = ConfigStrings.get( keyS );
					}
					
					if( keyS == null ) {
						layoutOk = false;
					} else {
						primaryConfig = new JSONObject( keyS );
					}
	        	} else {
					primaryConfig = new JSONObject( layoutJson );
				}
	        }
			catch( Exception ex ) {
				Log.e( "TNK_AD", "error #a004 : " + ex.toString() );
				
				layoutOk = false;
			}
        }
        
        if( layoutOk == true ) {
	        try {
		        // rawJsonB is a JSON object that maps image names to URLs. Names with empty URLs
		        // are skipped. A parse error is logged, and the banner and item steps still run.
		        if( rawJsonB != null && rawJsonB.length() > 0 ) {
		            final JSONObject k = new JSONObject( rawJsonB );
		            final Iterator<String> itObj = k.keys();
		            
		            while( itObj.hasNext() ) {
		            	final String imageKey   = itObj.next();
		            	final String imageUrl   = k.optString( imageKey );
		            	
		            	if( imageUrl.length() > 0x00 ) {
		            		adItems.put(
		            			imageKey, new AdImageResource(
		        					context, imageUrl
		        				)
		        			);
		            	}
		            }
		        }
	        }
			catch( Exception ex ) {
				Log.e( "TNK_AD", "error #a001 : " + ex.toString() );
			}
	        
	        // The item count sets how many indexed copies each banner image gets, and how many
	        // per-item images are looked up.
	        int iSize = 0;
	        
	        if( itemArray != null ) {
	        	iSize = itemArray.length();
	        }
	        
	        try {
		        // Each image is stored under its plain name and again as name_i for every item
		        // index, sharing one resource. For example, name "bg" with 3 items gives "bg",
		        // "bg_0", "bg_1" and "bg_2".
		        if( bannerJson != null && bannerJson.length() > 0 ) {
		            final JSONObject k = new JSONObject( bannerJson );
		            final Iterator<String> itObj = k.keys();
		            while( itObj.hasNext() ) {
		            	final String imageKey   = itObj.next();
		            	final String imageUrl   = k.optString( imageKey );
		                
		                if( imageUrl.length() > 0 ) {
		                	final AdImageResource rc = new AdImageResource( context, imageUrl );
			            	adItems.put( imageKey, rc );
			            	
			            	for( int i = 0; i < iSize; i++ ) {
			            		adItems.put(
				        			imageKey + "_" + i, rc
				        		);
			            	}
			            }
		            }
		        }
	        }
	        catch( Exception ex ) {
				Log.e( "TNK_AD", "error #a003 : " + ex.toString() );
			}
	
	        // Elements that are not JSON objects, or that have an empty URL field, are skipped.
	        // Others are stored under the field name followed by "_" and the index.
	        for( int i = 0; i < iSize; i++ ) {
	        	JSONObject obj = itemArray.optJSONObject( i );
	        	
	            if( obj != null ) {
	            	final String itemUrl = obj.optString( ConfigStrings.get( "d6710c97ee54" ) );
	            	if( itemUrl.length() > 0 ) {
	                    adItems.put( ConfigStrings.get( "d6710c97ee54" ) + "_" + i, new AdImageResource( context, itemUrl ) );
	                }
	            }
	        }
        }

        // The icon is stored under two keys as one shared resource. Its bitmap, when present, sets
        // imageWidth and imageHeight.
        if( iconUrl != null && iconUrl.length() > 0x00 ) {
        	AdImageResource rr = new AdImageResource( context, iconUrl );
            adItems.put(
            	ConfigStrings.get( "c77c089be85694" ), rr
            );
            adItems.put(
                ConfigStrings.get( "c77c089be8569439" ), rr
            );
            
            if( rr.bitmap != null ) {
            	imageWidth  = rr.bitmap.getWidth();
                imageHeight = rr.bitmap.getHeight();
            }
        }

        // The banner is likewise shared under two keys.
        if( bannerUrl != null && bannerUrl.length() > 0x00 ) {
        	AdImageResource imageRes = new AdImageResource( context, bannerUrl );
            adItems.put(
            	ConfigStrings.get( "c77c0895e65f" ), imageRes
            );
            adItems.put(
                ConfigStrings.get( "c77c0895e65fc3" ), imageRes
            );
        }
        
        if( videoUrl != null && videoUrl.length() > 0x00 ) {
            adItems.put(
            	ConfigStrings.get( "c77c0c97fb5a" ), new AdImageResource( context, videoUrl )
            );
        }

        // Any mode other than 1 requires Wi-Fi. A connection with a nonzero IP address promotes
        // the mode to 1; otherwise media is disabled. If the Wi-Fi lookup throws, the exception is
        // logged and hasWifi stays false.
        if( networkMode != 0x01 ) {
            boolean hasWifi = false;
            
            try {
            	WifiManager wm = (WifiManager) context.getApplicationContext()
        			.getSystemService( Context.WIFI_SERVICE );
                WifiInfo wi = wm.getConnectionInfo();
                hasWifi = wi != null && wi.getIpAddress() != 0x00;
            }
            catch( Exception ex ) {
                Log.e( "TNK_AD", "error #f006 : " + ex.toString() );
            }

            if( hasWifi == true ) {
            	networkMode = 0x01;
            } else {
            	hasMedia = false;
            }
        }

        // Media is cached only while hasMedia is still true and a media URL exists. When this step
        // is skipped, mediaUrl keeps the remote URL.
        if( hasMedia == true && mediaUrl != null ) {
        	// A null cache name, or a null cache file, leaves cachePath null, which ends in "C1"
        	// below.
        	String sourcePath   = AdViewUtils.toCacheFileName( mediaUrl );
            String cachePath    = null;

            if( sourcePath != null ) {
            	final File targetFile = AdViewUtils.getCacheFile( context, sourcePath );
            	
                if( targetFile != null ) {
                	boolean failed = false;
                	
                    // A file that is already cached is reused with no network request, and failed
                    // stays false for it.
                    if( targetFile.exists() == false ) {
                    	InputStream ips     = null;
                        FileOutputStream ops = null;
                        
                        try {
                        	URL url = new URL( mediaUrl );
                        	HttpURLConnection uc = (HttpURLConnection) url.openConnection();
                        	// The connect timeout is 10 s and the read timeout is 60 s. Only a 200
                        	// response is written to disk; any other code counts as failed.
                        	uc.setConnectTimeout( 10000 );
                        	uc.setReadTimeout( 60000 );
                            if( uc.getResponseCode() == 200 ) {
                            	ips = uc.getInputStream();
                            	ops = new FileOutputStream( targetFile );
                            	
                            	// Copies the body in 4096-byte chunks until read returns -1.
                            	final byte[] b = new byte[4096];
                            	int l;
                            	while( ( l = ips.read( b, 0, 4096 ) ) != -1 ) {
                                    ops.write( b, 0, l );
                                }
                            } else {
                            	failed = true;
                            }
                        }
                        catch( Throwable th ) {
                        	Log.e( "TNK_AD", "error #1004 : " + th.toString() );
                        	failed = true;
                        } finally {
                            // Both streams are closed whether or not the copy succeeded, and close
                            // errors are ignored.
                            if( ips != null ) {
                            	try {
                            		ips.close();
                            	}
                            	catch( IOException ex ) {}
                            }
                            
                            if( ops != null ) {
                            	try {
                            		ops.close();
                            	}
                            	catch( IOException ex ) {}
                            }
                        }
                        
                        // Cache cleanup runs only after a new download succeeded. A failed download's
                        // file is removed.
                        if( failed == false ) {
                        	AdViewUtils.cleanupCache( context );
                        } else {
                        	targetFile.delete();
                        }
                    }

                    if( failed == false ) {
                    	cachePath = targetFile.getPath();
                    }
                }
            }

            // From here on, mediaUrl holds a local file path, not the remote address.
            mediaUrl = cachePath;

            // "C1" maps to FAIL_NO_IMAGE in getResult.
            if( mediaUrl == null ) {
                hasError   = true;
                statusCode = "C1";
                
                return;
            }
        }

        // Reached only at the end. Every early return leaves hasError true.
        hasError = false;
    }

    /**
     * Leaves every field at its default, including a null statusCode, which getResult does not
     * accept.
     */
    public AdConfigLoader()
    {
    	System.currentTimeMillis();
    }
    
}
