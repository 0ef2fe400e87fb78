package com.brireza.mvsocial;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TemplateBuilder {

	public Context context;
	public AppPreferences prefs;
	public FrameRenderer renderer;
	public List<FrameItem> layers = new ArrayList<>();
	public boolean editable;
	public static HashMap<String, String> cache = new HashMap<>();

	public TemplateBuilder(Context context, ViewGroup container, boolean editable){
		this.context = context;
		this.prefs = new AppPreferences(context);
		this.renderer = new FrameRenderer(context, container);
		this.editable = editable;
	}

	public void loadTemplate(int category, int template){
		this.layers.clear();
		FrameItem layer;
		//set for templates that show a location text
		boolean shouldAskLocation = false;
		switch(category){
			case 1:
				//Celebration
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_celebration1_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(127,555,382,43);
						layer.text = "Beautiful moment with Friend";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 33;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_celebration2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(43,430,124,46);
						layer.text = "It's";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 42;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f);
						layer.alignment = 4;
						//2nd text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(43,478,124,46);
						layer.text = "Party";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 42;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f);
						layer.alignment = 4;
						//3rd text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(43,526,124,46);
						layer.text = "Time";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 42;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 3:
						//add background image
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_celebration3_image1.png";
						//add HAPPY textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(47,459,154,26);
						layer.text = "HAPPY";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 3;
						layer.textSize = 28;
						layer.maxLength = 10;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.allCaps = true;
						layer.rotation = -10;
						layer.shadowColor = FeatureSyncHelper.argb(1f,0.11f,0.60f,0.48f);
						layer.shadowOffset = new PointF(-2.13f,0);
						layer.shadowRadius = 0f;
						//add NEW YEAR textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(47,486,155,26);
						layer.text = "NEW YEAR";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 3;
						layer.textSize = 28;
						layer.maxLength = 10;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.allCaps = true;
						layer.rotation = -10;
						layer.shadowColor = FeatureSyncHelper.argb(1f,0.11f,0.60f,0.48f);
						layer.shadowOffset = new PointF(-2.13f,0);
						layer.shadowRadius = 0f;
						//add number
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(50,523,208,83);
						layer.text = "2018";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 2;
						layer.textSize = 83;
						layer.maxLength = 8;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.allCaps = true;
						layer.rotation = -10;
						layer.shadowColor = FeatureSyncHelper.argb(1f,0.76f,0.76f,0.88f);
						layer.shadowOffset = new PointF(-3.20f,0);
						layer.shadowRadius = 0f;
						layer.isAutoText = true;
						layer.autoTextType = 1;
						layers.add(layer);
						break;
					case 4:
						//add background image
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_celebration4_image1.png";
						//add text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(9,526,623,63);
						layer.text = "10 Years of celebration";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 48;
						layer.maxLength = 36;
						layer.textColor = FeatureSyncHelper.argb(1f,0.54f,0.40f,0.15f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 5:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_celebration5_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(94,535,444,60);
						layer.text = "I really enjoy my life";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 43;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,0.33f,0.03f);
						layer.alignment = 4;
						layer.shadowColor = FeatureSyncHelper.argb(0.7f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(2,2);
						layer.shadowRadius = 0f;
						layers.add(layer);
						break;
				}
				break;
			case 2:
				//Birthday
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_birthday1_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(52,500,140,35);
						layer.text = "Happy";
						layer.fontName = "Lobster_1.3.otf";
						layer.textSize = 32;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.rotation = -3;
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(65,544,183,42);
						layer.text = "Birthday";
						layer.fontName = "Lobster_1.3.otf";
						layer.textSize = 35;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.rotation = 2;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_birthday2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(40,579,137,41);
						layer.text = "I AM 25";
						layer.fontName = "BubblegumSans-Regular.ttf";
						layer.textSize = 40;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,0.24313726f,0.2901961f);
						layer.alignment = 4;
						layer.allCaps = true;
						layers.add(layer);
						break;
					case 3:
						//add background image
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_birthday3_image1.png";
						//add QUEENS textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(9,465,302,60);
						layer.text = "QUEENS";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 54;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,0.8352941f,0.7058824f,0.34901962f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add ARE BORN IN textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(9,522,302,32);
						layer.text = "ARE BORN IN";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 25;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,0.8352941f,0.7058824f,0.34901962f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add month
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(9,563,302,42);
						layer.text = "SEPTEMBER";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 46;
						layer.maxLength = 13;
						layer.textColor = FeatureSyncHelper.argb(1f,0.8352941f,0.7058824f,0.34901962f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.isAutoText = true;
						layer.autoTextType = 2;
						layers.add(layer);
						break;
					case 4:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_birthday4_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(420,445,215,40);
						layer.text = "Congratulations";
						layer.fontName = "Lobster_1.3.otf";
						layer.textSize = 32;
						layer.maxLength = 22;
						layer.textColor = FeatureSyncHelper.argb(1f,0.16862746f,0.8392157f,0.7882353f);
						layer.alignment = 4;
						//overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(420,488,215,40);
						layer.text = "Birthday Boy";
						layer.fontName = "Lobster_1.3.otf";
						layer.textSize = 32;
						layer.maxLength = 22;
						layer.textColor = FeatureSyncHelper.argb(1f,0.16862746f,0.8392157f,0.7882353f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 5:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_birthday5_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(176,513,290,29);
						layer.text = "HAPPY";
						layer.fontName = "sans-serif-condensed-light";
						layer.textSize = 28;
						layer.maxLength = 22;
						layer.textColor = FeatureSyncHelper.argb(1f,0.4509804f,0.25490198f,0.4392157f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add BIRTHDAY textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(144,544,354,51);
						layer.text = "BIRTHDAY";
						layer.fontName = "sans-serif-condensed";
						layer.textSize = 52;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,0.9647059f,0.58431375f,0.07058824f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add name textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(194,599,253,34);
						layer.text = "EMMA HOLLOWAY";
						layer.fontName = "sans-serif-condensed-light";
						layer.textSize = 28;
						layer.maxLength = 20;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						layers.add(layer);
						break;
				}
				break;
			case 3:
				//Food
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_food1_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(169,536,213,38);
						layer.text = "I just";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 30;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,0.36f,0.36f,0.37f);
						layer.alignment = 4;
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(148,567,255,38);
						layer.text = "love ice cream";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 30;
						layer.maxLength = 33;
						layer.textColor = FeatureSyncHelper.argb(1f,0.36f,0.36f,0.37f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_food2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(154,556,460,48);
						layer.text = "It's Food Time \ud83d\ude0b";
						layer.fontName = "Anton-Regular.ttf";
						layer.textSize = 31;
						layer.maxLength = 34;
						layer.textColor = FeatureSyncHelper.argb(1f,0.8f,0.21f,0.21f);
						layer.alignment = 5;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layers.add(layer);
						break;
					case 3:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_food3_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(158,528,324,36);
						layer.text = "Only food is real";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 37;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,0.54f,0.62f,0.09f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 4:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_food4_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(194,538,252,48);
						layer.text = "Best in town";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 32;
						layer.maxLength = 34;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,0.85f,0.59f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 5:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_food5_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(164,572,312,46);
						layer.text = "My Favorite Color is Food";
						layer.fontName = "TulpenOne-Regular.ttf";
						layer.textSize = 35;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,0.41f,0.39f,0.38f);
						layer.alignment = 4;
						layers.add(layer);
						break;
				}
				break;
			case 4:
				//Love
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_love1_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(145,482,373,54);
						layer.text = "You are my world";
						layer.fontName = "Lobster_1.3.otf";
						layer.textSize = 43;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,0.92f,0.23f,0.34f);
						layer.alignment = 4;
						layer.rotation = 10;
						layer.shadowColor = FeatureSyncHelper.argb(0.75f,0.59f,0.06f,0.25f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 5f;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_love2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(100,482,463,54);
						layer.text = "I am in love with you";
						layer.fontName = "Lobster_1.3.otf";
						layer.textSize = 43;
						layer.maxLength = 32;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.shadowColor = FeatureSyncHelper.argb(0.5f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(-2,-2);
						layer.shadowRadius = 0f;
						layers.add(layer);
						break;
					case 3:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_love3_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(103,544,435,49);
						layer.text = "Valentine";
						layer.fontName = "BerkshireSwash-Regular.ttf";
						layer.textSize = 48;
						layer.maxLength = 22;
						layer.textColor = FeatureSyncHelper.argb(1f,0.84f,0.24f,0.24f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 4:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_love4_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(128,496,379,104);
						layer.text = "Love Forever";
						layer.fontName = "TulpenOne-Regular.ttf";
						layer.textSize = 68;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,0.84f,0.00f,0.42f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 5:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_love5_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(132,432,376,59);
						layer.text = "Anjelina";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 58;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.shadowColor = FeatureSyncHelper.argb(1.0f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 8.54f;
						//add  textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(176,496,289,35);
						layer.text = "and";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 34;
						layer.maxLength = 36;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.shadowColor = FeatureSyncHelper.argb(0.8f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 10.43f;
						//add  textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(132,536,376,59);
						layer.text = "Thomas";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 58;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.shadowColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 8.54f;
						layers.add(layer);
						break;
					case 6:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_love6_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(59,466,522,76);
						layer.text = "Olivia & Ruse";
						layer.fontName = "AlexBrush-Regular.ttf";
						layer.textSize = 74;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.shadowColor = FeatureSyncHelper.argb(0.8f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 12.8f;
						layers.add(layer);
						break;
					case 7:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_love7_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(83,481,202,57);
						layer.text = "You & Me";
						layer.fontName = "Caveat-Bold.ttf";
						layer.textSize = 43;
						layer.maxLength = 10;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,0.23f,0.35f);
						layer.alignment = 4;
						//add 2nd overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(40,535,288,58);
						layer.text = "Forever, Please?";
						layer.fontName = "Caveat-Bold.ttf";
						layer.textSize = 43;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,0.23f,0.35f);
						layer.alignment = 4;
						layers.add(layer);
						break;
				}
				break;
			case 5:
				//Magazine
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_magazine1_image1.png";
						//add title textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(26,6,359,83);
						layer.text = "NATURAL";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 75;
						layer.maxLength = 10;
						layer.textColor = FeatureSyncHelper.argb(1f,0.17f,0.17f,0.17f);
						layer.alignment = 6;
						layer.allCaps = true;
						//add subhead textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(26,89,78,24);
						layer.text = "Wednesday";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 15;
						layer.maxLength = 10;
						layer.textColor = FeatureSyncHelper.argb(1f,0.38f,0.38f,0.38f);
						layer.alignment = 5;
						layer.isEditable = false;
						layer.isAutoText = true;
						layer.autoTextType = 3;
						//add number textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(67,225,169,95);
						layer.text = "10";
						layer.fontName = "Homenaje-Regular.ttf";
						layer.textSize = 98;
						layer.maxLength = 4;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.allCaps = true;
						layer.shadowColor = FeatureSyncHelper.argb(0.4f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 8f;
						//add textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(67,322,169,31);
						layer.text = "Ways of natural";
						layer.fontName = "ArialMT.ttf";
						layer.textSize = 22;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.shadowColor = FeatureSyncHelper.argb(0.75f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 10f;
						//add head textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(67,355,169,31);
						layer.text = "BEAUTY!";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 27;
						layer.maxLength = 10;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.allCaps = true;
						layer.shadowColor = FeatureSyncHelper.argb(0.75f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 10f;
						//add summary textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(67,422,152,163);
						layer.text = "Wash your face, moisturizers and face masks, bronzed and beautiful, hair helpers, sun and skin, the healthy diet, sweat it out, have a beauty sleep, spa day every day, and be a natural beauty.";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 14;
						layer.maxLength = 192;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.maxLines = 10;
						layer.shadowColor = FeatureSyncHelper.argb(0.75f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 10f;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_magazine2_image1.png";
						//add 1st head textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(21,13,174,40);
						layer.text = "FASHION";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 27;
						layer.maxLength = 9;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.allCaps = true;
						//add 2nd head textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(226,13,190,40);
						layer.text = "MAKE-UP";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 27;
						layer.maxLength = 9;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add 3rd head textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(445,13,173,40);
						layer.text = "TRENDS";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 27;
						layer.maxLength = 9;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 6;
						layer.allCaps = true;
						//add title textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(6,64,629,112);
						layer.text = "GORGEOUS";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 114;
						layer.maxLength = 10;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add 1st subhead textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(58,231,133,80);
						layer.text = "HOT SPOTS!";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 32;
						layer.maxLength = 14;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.allCaps = true;
						layer.maxLines = 2;
						//add 1st summary textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(58,314,160,199);
						layer.text = "We're presenting here the best natural beauty in the world who hit everyone's heart at their first glance. Her vivacious curves, sporty illustrated figure and stunning eyes make her stand out in a crowd. She was awarded as the sexiest woman on the planet by people in last year's natural beauty event. Branded as a modern fashion model with curves that kill, she sits high on many lists for sexiest and most beautiful. She knew from a young age that modeling was her calling, she was right.";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 11;
						layer.maxLength = 490;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.maxLines = 16;
						//add 2nd subhead textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(409,474,214,86);
						layer.text = "LOOKING AHEAD";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 37;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.maxLines = 2;
						//add number subhead textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(508,562,115,52);
						layer.text = "2050";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 51;
						layer.maxLength = 4;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f);
						layer.alignment = 6;
						layer.allCaps = true;
						layers.add(layer);
						break;
					case 3:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_magazine3_image1.png";
						//add title textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(28,25,584,120);
						layer.text = "FASHION";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 120;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.shadowColor = FeatureSyncHelper.argb(0.75f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(5,5);
						layer.shadowRadius = 8f;
						//add subhead textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(196,144,247,39);
						layer.text = "HERE'S THE SCOOP!";
						layer.fontName = "sans-serif-condensed";
						layer.textSize = 22;
						layer.maxLength = 20;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.shadowColor = FeatureSyncHelper.argb(0.75f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 10f;
						//add summary textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(397,353,215,252);
						layer.text = "\"SHOCKING IS WHAT I AM GOOD AT\"";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 3;
						layer.textSize = 41;
						layer.maxLength = 50;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.maxLines = 5;
						layer.shadowColor = FeatureSyncHelper.argb(0.75f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(2,2);
						layer.shadowRadius = 4f;
						layers.add(layer);
						break;
					case 4:
						//add first text
						layer = new FrameItem();
						layer.type = 1;
						layer.bounds = new RectF(19,27,603,78);
						layer.text = "THE LATINA";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 82;
						layer.maxLength = 14;
						layer.textColor = FeatureSyncHelper.argb(1f,0.92f,0.05f,0.55f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add background image
						layer = StringUtil.addAndCreate(layers,layer);
						layer.type = 0;
						layer.imageName = "frameart_magazine4_image1.png";
						//add subhead real text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(37,159,228,38);
						layer.text = "SECRETS OF";
						layer.fontName = "ArialRoundedMTBold.ttf";
						layer.textSize = 32;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,0.11f,0.45f,0.55f);
						layer.alignment = 5;
						layer.allCaps = true;
						//add title real text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(37,203,274,53);
						layer.text = "GLAMOUR!";
						layer.fontName = "ArialRoundedMTBold.ttf";
						layer.textSize = 45;
						layer.maxLength = 10;
						layer.textColor = FeatureSyncHelper.argb(1f,0.11f,0.45f,0.55f);
						layer.alignment = 5;
						layer.allCaps = true;
						//add summary real text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(41,277,213,232);
						layer.text = "Being glamour & hot is not about your dress size or your zip code. Don't even tilt your head in the mirror while contemplating your hair color, the length of your bangs or shoes. Your appeal has everything to do with the vibe you're giving off. Whatever you do, however and whenever you do, give yourself permission to act goofy at least once a day. No matter what your shape, don't be afraid to bare a little. This is not about spending money on trying to look hot. It's about letting your clothes be an expression of who you are. Accentuate your positives. Go for bold colors or sleek darks, whichever you like. Pay attention to the clothes you choose to wear every day. Go for patterns that make you happy. Choose what's comfortable and reflects your personal style.";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 11;
						layer.maxLength = 769;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.maxLines = 18;
						layer.shadowColor = FeatureSyncHelper.argb(0.75f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 10f;

						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(49,586,535,42);
						layer.text = "THE SOUTH MOST STYLISH CITIES";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 33;
						layer.maxLength = 29;
						layer.textColor = FeatureSyncHelper.argb(1f,0.11f,0.45f,0.55f);
						layer.alignment = 5;
						layer.allCaps = true;
						layers.add(layer);
						break;
					case 5:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_magazine5_image1.png";
						//add title real text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(207,7,265,56);
						layer.text = "THE";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 48;
						layer.maxLength = 8;
						layer.textColor = FeatureSyncHelper.argb(1f,0.05f,0.07f,0.20f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add subhead real text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(519,17,88,36);
						layer.text = "SEP 29 2018";
						layer.fontName = "TulpenOne-Regular.ttf";
						layer.textSize = 32;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,0.05f,0.07f,0.20f);
						layer.alignment = 6;
						layer.isEditable = false;
						layer.allCaps = true;
						layer.isAutoText = true;
						layer.autoTextType = 101;
						//add headline real text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(66,64,547,82);
						layer.text = "NEW YORKAR";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 75;
						layer.maxLength = 10;
						layer.textColor = FeatureSyncHelper.argb(1f,0.05f,0.07f,0.20f);
						layer.alignment = 4;
						layer.allCaps = true;
						layers.add(layer);
						break;
					case 6:
						layer = new FrameItem();
						layer.type = 1;
						layer.bounds = new RectF(12,17,616,112);
						layer.text = "BIG NEWS";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 117;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,0.92f,0.27f,0.24f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add hottest text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(-79,262,283,70);
						layer.text = "Hottest";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 63;
						layer.maxLength = 8;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.rotation = -90;
						layer.shadowColor = FeatureSyncHelper.argb(0.3f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(3,3);
						layer.shadowRadius = 5f;
						//add person text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(-9,320,283,70);
						layer.text = "Person";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 63;
						layer.maxLength = 8;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.rotation = -90;
						layer.shadowColor = FeatureSyncHelper.argb(0.3f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(3,3);
						layer.shadowRadius = 5f;
						//add summary text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(444,249,168,267);
						layer.text = "From the Hottest World record of the last month, this is our hottest person alive who was always on a list for being selected as one of the sexiest and hot people for last three years. At the very young age, our model started the career as a model and singer. This person has a tremendous role as a young actor as well in many movies. With enthusiasm, talents, smartness and sexy-looking fashion styles and expression, our role model got into people's heart at an early age. Our model got named in many different magazines with all these unlimited talents.";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 11;
						layer.maxLength = 556;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 6;
						layer.maxLines = 20;
						layer.shadowColor = FeatureSyncHelper.argb(0.3f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(3,3);
						layer.shadowRadius = 5f;
						layers.add(layer);
						break;
					case 7:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_magazine7_image1.png";
						//add title textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(23,18,595,125);
						layer.text = "PLAYBOY";
						layer.fontName = "Georgia-Bold.ttf";
						layer.textSize = 110;
						layer.maxLength = 7;
						layer.textColor = FeatureSyncHelper.argb(1f,0.851f,0.176f,0.165f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add subhead textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(463,129,155,24);
						layer.text = "SEPTEMBER 2019";
						layer.fontName = "ArialMT.ttf";
						layer.textSize = 17;
						layer.maxLength = 15;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.shadowColor = FeatureSyncHelper.argb(0.75f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 8f;
						layer.isAutoText = true;
						layer.autoTextType = 102;
						//add summary real text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(87,589,467,47);
						layer.text = "THE INTERVIEW: DRAKE \u00e2\u20ac\u00a2 HOW TO STAY COOL GET FIT AND LOOK \u0003SHARP \u00e2\u20ac\u00a2 TEXAS AFTER HARVEY \u00e2\u20ac\u00a2 PLAYMATE REVIEW \u00e2\u20ac\u00a2 SENATOR JEFF FLAKE ARIEL DORFMAN \u00e2\u20ac\u00a2 ROVE LO \u00e2\u20ac\u00a2 FEMINISM IN SPORTS \u00e2\u20ac\u00a2 HERITAGE : ART PAUL";
						layer.fontName = "ArialMT.ttf";
						layer.textSize = 12;
						layer.maxLength = 190;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.maxLines = 3;
						//add image view 2
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 0;
						layer.imageName = "frameart_magazine7_image2.png";
						layers.add(layer);
						break;
					case 8:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_magazine8_image1.png";
						//add title textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(44,64,548,120);
						layer.text = "MVSOCIAL";
						layer.fontName = "Baskerville.ttf";
						layer.textSize = 110;
						layer.maxLength = 8;
						layer.textColor = FeatureSyncHelper.argb(1f,0.851f,0.176f,0.165f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add subhead textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(102,32,438,43);
						layer.text = "THE BEST DRESSED MEN";
						layer.fontName = "Baskerville.ttf";
						layer.textSize = 34;
						layer.maxLength = 20;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add award textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(451,126,141,45);
						layer.text = "AWARD";
						layer.fontName = "Baskerville.ttf";
						layer.textSize = 34;
						layer.maxLength = 5;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 6;
						layer.allCaps = true;
						//add name textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(32,494,256,111);
						layer.text = "Daniel Brooks";
						layer.fontName = "Baskerville-Bold.ttf";
						layer.textSize = 49;
						layer.maxLength = 20;
						layer.textColor = FeatureSyncHelper.argb(1f,0.851f,0.176f,0.165f);
						layer.alignment = 5;
						layer.maxLines = 2;
						//add subtitle textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(143,186,356,35);
						layer.text = "Stylish Person of the Year";
						layer.fontName = "Baskerville.ttf";
						layer.textSize = 28;
						layer.maxLength = 28;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 9:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_magazine9_image1.png";
						//add title textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(20,22,598,167);
						layer.text = "Seventeen";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 134;
						layer.maxLength = 10;
						layer.textColor = FeatureSyncHelper.argb(1f,0.631f,0.494f,0.153f);
						layer.alignment = 4;
						//add subhead textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(20,207,219,124);
						layer.text = "Style Awards";
						layer.fontName = "Georgia-BoldItalic.ttf";
						layer.textSize = 50;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,0.016f,0.051f,0.075f);
						layer.alignment = 5;
						layer.maxLines = 2;
						//add headline textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(20,341,225,224);
						layer.text = "BEST HAIR MAKEUP & FASHION TRENDS TO KEEP IN";
						layer.fontName = "Georgia-Italic.ttf";
						layer.textSize = 36;
						layer.maxLength = 50;
						layer.textColor = FeatureSyncHelper.argb(1f,0.016f,0.051f,0.075f);
						layer.alignment = 5;
						layer.allCaps = true;
						layer.maxLines = 5;
						//add person name textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(448,244,176,130);
						layer.text = "KATY PERRY";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 3;
						layer.textSize = 50;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,0.906f,0.141f,0.11f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.maxLines = 2;
						//add summary textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(386,453,241,177);
						layer.text = "PLANET\u00e2\u20ac\u2122S BIGGEST MVSOCIAL CELEBRITY!";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 36;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.maxLines = 4;
						//add back year text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(20,558,138,81);
						layer.text = "2019";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 3;
						layer.textSize = 63;
						layer.maxLength = 4;
						layer.textColor = FeatureSyncHelper.argb(1f,0.906f,0.141f,0.110f);
						layer.alignment = 5;
						layer.allCaps = true;
						layer.isAutoText = true;
						layer.autoTextType = 1;
						layers.add(layer);
						break;
					case 10:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_magazine10_image1.png";
						//add big text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(13,1,300,196);
						layer.text = "VQ";
						layer.fontName = "HelveticaNeue-Bold.ttf";
						layer.textSize = 172;
						layer.maxLength = 2;
						layer.textColor = FeatureSyncHelper.argb(1f,0.80f,0.824f,0f);
						layer.alignment = 5;
						layer.allCaps = true;
						//add subhead textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(13,219,138,81);
						layer.text = "HOTTEST PERSON!";
						layer.fontName = "AvenirNextCondensed-Regular.ttf";
						layer.textSize = 42;
						layer.maxLength = 15;
						layer.textColor = FeatureSyncHelper.argb(1f,0.80f,0.824f,0);
						layer.alignment = 5;
						layer.lineSpacing = -15;
						layer.allCaps = true;
						//add head textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(13,293,197,132);
						layer.text = "BADASS SUPERHERO WE ALL WANT TO FOLLOW";
						layer.fontName = "AvenirNextCondensed-Regular.ttf";
						layer.textSize = 38;
						layer.maxLength = 45;
						layer.textColor = FeatureSyncHelper.argb(1f,0.694f,0.698f,0.702f);
						layer.alignment = 5;
						layer.allCaps = true;
						layer.lineSpacing = -15;
						//add name title
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(13,499,359,76);
						layer.text = "TOMMY";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 68;
						layer.maxLength = 10;
						layer.textColor = FeatureSyncHelper.argb(1f,0.80f,0.824f,0f);
						layer.alignment = 5;
						layer.allCaps = true;
						//add subhead name textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(13,577,263,22);
						layer.text = "A NEW RISING STAR";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 20;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,0.694f,0.698f,0.702f);
						layer.alignment = 5;
						layer.allCaps = true;
						//add name description
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(13,606,263,22);
						layer.text = "MONEY, SUCCESS AND POWER";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 17;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,0.80f,0.824f,0);
						layer.alignment = 5;
						layer.allCaps = true;
						//add issue title
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(438,29,184,104);
						layer.text = "THE MEMORY ISSUE";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 40;
						layer.maxLength = 18;
						layer.textColor = FeatureSyncHelper.argb(1f,0.80f,0.824f,0f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.lineSpacing = -15;
						//add subhead head text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(524,140,98,104);
						layer.text = "WHY YOUR JOB IS MAKING YOU FAT";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 20;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,0.694f,0.698f,0.702f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.lineSpacing = -5;
						//add guide text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(482,309,144,122);
						layer.text = "A MAN'S GUIDE TO DROPPING THE LAST & HARDEST  10 POUNDS!";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 20;
						layer.maxLength = 66;
						layer.textColor = FeatureSyncHelper.argb(1f,0.694f,0.698f,0.702f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.lineSpacing = -5;
						//add subhead text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(511,458,115,40);
						layer.text = "SPECIAL EDITION";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 20;
						layer.maxLength = 18;
						layer.textColor = FeatureSyncHelper.argb(1f,0.80f,0.824f,0f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.lineSpacing = -5;
						//add last text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(474,501,152,76);
						layer.text = "DESIGNED TO UPGRADE YOUR LIFE IN 2019";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 20;
						layer.maxLength = 44;
						layer.textColor = FeatureSyncHelper.argb(1f,0.694f,0.698f,0.70f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.lineSpacing = -5;
						layers.add(layer);
						break;
					case 11:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_magazine11_image1.png";
						//add title
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(27,7,584,155);
						layer.text = "VOGUE";
						layer.fontName = "Didot-Bold.ttf";
						layer.textSize = 130;
						layer.maxLength = 8;
						layer.textColor = FeatureSyncHelper.argb(1f,0.98f,0.282f,0.043f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add subhead text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(8,141,209,90);
						layer.text = "Social Supermodel";
						layer.fontName = "Futura-CondensedExtraBold.otf";
						layer.textSize = 41;
						layer.maxLength = 20;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.lineSpacing = -9;
						//add person name text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(8,226,226,58);
						layer.text = "Bella Hadid";
						layer.fontName = "Didot-Bold.ttf";
						layer.textSize = 45;
						layer.maxLength = 11;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						//add head text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(8,285,226,70);
						layer.text = "> 6 million followers on instagram";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 21;
						layer.maxLength = 60;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.lineSpacing = -5;
						//add title text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(8,357,167,112);
						layer.text = "100";
						layer.fontName = "GillSans.otf";
						layer.textSize = 98;
						layer.maxLength = 3;
						layer.textColor = FeatureSyncHelper.argb(1f,0.98f,0.282f,0.043f);
						layer.alignment = 5;
						layer.allCaps = true;
						//add 2nd title text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(8,462,268,169);
						layer.text = "Fashion Styles!";
						layer.fontName = "Cochin-Bold.ttf";
						layer.textSize = 75;
						layer.maxLength = 15;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.lineSpacing = -17;
						//add title textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(441,158,187,95);
						layer.text = "TASTIEST THINGS";
						layer.fontName = "GillSans.otf";
						layer.textSize = 45;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.lineSpacing = -10;
						//add subhead text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(467,249,156,23);
						layer.text = "TO EAT & STAY FIT";
						layer.fontName = "GillSans.otf";
						layer.textSize = 18;
						layer.maxLength = 18;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 6;
						layer.allCaps = true;
						//add head text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(485,287,149,117);
						layer.text = "THE NEW RULES OF FANDOM";
						layer.fontName = "Futura-CondensedExtraBold.otf";
						layer.textSize = 35;
						layer.maxLength = 24;
						layer.textColor = FeatureSyncHelper.argb(1f,0.98f,0.282f,0.043f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.lineSpacing = -8;
						//add title text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(456,427,178,177);
						layer.text = "ON THE HUNT OF YOUNG BOYS";
						layer.fontName = "GillSans.otf";
						layer.textSize = 35;
						layer.maxLength = 32;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 6;
						layer.allCaps = true;
						layer.lineSpacing = -8;
						layers.add(layer);
						break;
					case 12:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_magazine12_image1.png";
						//add edition textview
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(240,7,160,25);
						layer.text = "PREMEUM EDITON";
						layer.fontName = "GillSans.otf";
						layer.textSize = 17;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						//add big billionaire text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(6,32,629,145);
						layer.text = "Billionaire";
						layer.fontName = "Cochin-Bold.ttf";
						layer.textSize = 120;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						//add person name text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(18,379,178,80);
						layer.text = "KYLIE JENNER";
						layer.fontName = "Georgia.ttf";
						layer.textSize = 40;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.allCaps = true;
						layer.lineSpacing = -15;
						//add subhead text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(18,453,233,22);
						layer.text = "AMONG THE WORLD\u00e2\u20ac\u2122S";
						layer.fontName = "ArialMT.ttf";
						layer.textSize = 20;
						layer.maxLength = 18;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layer.allCaps = true;
						//add subhead text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(18,476,226,127);
						layer.text = "70 MOST POWERFUL PEOPLE";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 35;
						layer.maxLength = 27;
						layer.textColor = FeatureSyncHelper.argb(1f,0.984f,0.957f,0.086f);
						layer.alignment = 5;
						layer.allCaps = true;
						layer.maxLines = 3;
						//add head text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(454,325,164,68);
						layer.text = "INSIDE THE BRAIN OF";
						layer.fontName = "ArialMT.ttf";
						layer.textSize = 27;
						layer.maxLength = 20;
						layer.textColor = FeatureSyncHelper.argb(1f,0.984f,0.957f,0.086f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.lineSpacing = -2;
						//add name text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(437,395,198,31);
						layer.text = "BILL GATES";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 27;
						layer.maxLength = 12;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						layers.add(layer);
						break;
				}
				break;
			case 6:
				//Seasons
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_seasons1_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(13,460,248,47);
						layer.text = "SPRING IS HERE";
						layer.fontName = "Caveat-Bold.ttf";
						layer.textSize = 30;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,0.14f,0.16f,0.19f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,1f,0.76f,0.76f);
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_seasons2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(27,519,586,76);
						layer.text = "Springtime";
						layer.fontName = "BerkshireSwash-Regular.ttf";
						layer.textSize = 60;
						layer.maxLength = 22;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.shadowColor = FeatureSyncHelper.argb(0.5f,0.0f,0.0f,0.0f);
						layer.shadowOffset = new PointF(0,0);
						layer.shadowRadius = 8f;
						layers.add(layer);
						break;
					case 3:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_seasons3_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(31,539,579,51);
						layer.text = "Hello Summer";
						layer.fontName = "KaushanScript-Regular.ttf";
						layer.textSize = 35;
						layer.maxLength = 35;
						layer.textColor = FeatureSyncHelper.argb(1f,0.29f,0.27f,0.26f);
						layer.alignment = 4;
						layer.shadowColor = FeatureSyncHelper.argb(1.0f,0.96f,0.78f,0.48f);
						layer.shadowOffset = new PointF(0,3);
						layer.shadowRadius = 0f;
						layers.add(layer);
						break;
					case 4:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_seasons4_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(78,568,538,62);
						layer.text = "The Winter is here";
						layer.fontName = "KaushanScript-Regular.ttf";
						layer.textSize = 43;
						layer.maxLength = 28;
						layer.textColor = FeatureSyncHelper.argb(1f,0.35f,0.71f,0.73f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 5:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_seasons5_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(171,535,382,47);
						layer.text = "Beautiful Autumn";
						layer.fontName = "KaushanScript-Regular.ttf";
						layer.textSize = 37;
						layer.maxLength = 22;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 6:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_seasons6_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(32,559,577,44);
						layer.text = "I find peace in the rain";
						layer.fontName = "BerkshireSwash-Regular.ttf";
						layer.textSize = 30;
						layer.maxLength = 47;
						layer.textColor = FeatureSyncHelper.argb(1f,0.569f,0.831f,0.933f);
						layer.alignment = 4;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,0.102f,0.102f,0.102f); //1a1a1a
						layers.add(layer);
						break;
				}
				break;
			case 7:
				//Travel
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel1_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(38,553,462,65);
						layer.text = "It's a beautiful day!";
						layer.fontName = "Caveat-Bold.ttf";
						layer.textSize = 47;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.21f,0.53f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(146,547,402,55);
						layer.text = "IT'S TRAVEL TIME";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 47;
						layer.maxLength = 38;
						layer.textColor = FeatureSyncHelper.argb(1f,0.02f,0.46f,0.51f);
						layer.alignment = 4;
						layer.allCaps = true;
						layers.add(layer);
						break;
					case 3:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel3_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(5,585,470,53);
						layer.text = "I love to travel";
						layer.fontName = "KaushanScript-Regular.ttf";
						layer.textSize = 32;
						layer.maxLength = 36;
						layer.textColor = FeatureSyncHelper.argb(1f,0.23f,0.29f,0.49f); //3a4a7e  58,74,126
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 4:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel4_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(171,515,299,46);
						layer.text = "ADVENTURE";
						layer.fontName = "Anton-Regular.ttf";
						layer.textSize = 40;
						layer.maxLength = 16;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,0.36f,0.4f,0.36f);
						layers.add(layer);
						break;
					case 5:
						shouldAskLocation = true;
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel5_image1.png";
						//add location text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(298,553,271,37);
						layer.text = "San Francisco";
						layer.fontName = "TimesNewRomanPSMT.ttf";
						layer.textSize = 28;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,0.25f,0.23f,0.24f);
						layer.alignment = 4;
						layer.rotation = -1;
						layer.isLocationText = true;
						layer.locationType = 101;
						layers.add(layer);
						break;
					case 6:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel6_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(109,539,311,40);
						layer.text = "On the way to thailand";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 30;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,0.275f,0.169f,0.09f);
						layer.alignment = 4;
						layers.add(layer);
						break;

					case 7:
						//travel7
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel7_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(127,561,386,46);
						layer.text = "Travel was my first love";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 35;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,0.2f,0.082f,0.059f);
						layer.alignment = 4;
						layers.add(layer);
						break;

					case 8:
						//travel8
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel8_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(186,545,271,40);
						layer.text = "To travel is to live";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 30;
						layer.maxLength = 28;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f); //000000 0,0,0
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 9:
						//travel9
						shouldAskLocation = true;
						layer = new FrameItem();
						layer.type = 1;
						layer.bounds = new RectF(24,584,592,35);
						layer.text = "Miami Beach, Florida";
						layer.fontName = "sans-serif-condensed";
						layer.textSize = 25;
						layer.maxLength = 70;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f); //ffffff 255,255,255
						layer.alignment = 4;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,0.161f,0.663f,0.878f);
						layer.isLocationText = true;
						layer.locationType = 102;

						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 0;
						layer.imageName = "frameart_travel9_image1.png";
						layers.add(layer);
						break;
					case 10:
						//travel10
						shouldAskLocation = true;
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel10_image1.png";
						//add location text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(79,558,506,54);
						layer.text = "Bali, Indonesia";
						layer.fontName = "sans-serif-condensed";
						layer.textSize = 30;
						layer.maxLength = 60;
						layer.textColor = FeatureSyncHelper.argb(1f,0.192f,0.212f,0.298f);
						layer.alignment = 4;
						layer.isLocationText = true;
						layer.locationType = 103;
						layers.add(layer);
						break;
					case 11:
						//travel11
						shouldAskLocation = true;
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel11_image1.png";
						//add location text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(136,575,430,37);
						layer.text = "RAINBOW MOUNTAIN, PERU";
						layer.fontName = "BebasNeue-Regular.ttf";
						layer.textSize = 30;
						layer.maxLength = 50;
						layer.textColor = FeatureSyncHelper.argb(1f,0.137f,0.122f,0.125f); //231f20 35,31,32
						layer.alignment = 4;
						layer.isLocationText = true;
						layer.locationType = 104;
						layers.add(layer);
						break;
					case 12:
						//travel12
						shouldAskLocation = true;
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel12_image1.png";
						//add location text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(143,570,391,39);
						layer.text = "Cox's Bazar, Bangladesh";
						layer.fontName = "BubblegumSans-Regular.ttf";
						layer.textSize = 30;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,0.137f,0.122f,0.125f); //231f20 35,31,32
						layer.alignment = 4;
						layer.isLocationText = true;
						layer.locationType = 104;
						layers.add(layer);
						break;
					case 13:
						//travel 13
						shouldAskLocation = true;
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel13_image1.png";
						//add location text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(146,560,385,51);
						layer.text = "Times Square, New York City";
						layer.fontName = "Anton-Regular.ttf";
						layer.textSize = 32;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f); //000000 0,0,0
						layer.alignment = 4;
						layer.isLocationText = true;
						layer.locationType = 105;
						layers.add(layer);
						break;

					case 14:
						//travel 14
						shouldAskLocation = true;
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel14_image1.png";
						//add location text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(172,561,373,41);
						layer.text = "Sunset Beach, Hawaii";
						layer.fontName = "Homenaje-Regular.ttf";
						layer.textSize = 30;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,0.011f,0.62f,0.737f);
						layer.alignment = 4;
						layer.isLocationText = true;
						layer.locationType = 102;
						layers.add(layer);
						break;

					case 15:
						//travel 15
						shouldAskLocation = true;
						layer = new FrameItem();
						layer.type = 1;
						layer.bounds = new RectF(37,569,565,39);
						layer.text = "Lake Yamanaka, Yamanashi";
						layer.fontName = "Homenaje-Regular.ttf";
						layer.textSize = 30;
						layer.maxLength = 60;
						layer.textColor = FeatureSyncHelper.argb(1f,0.137f,0.122f,0.125f); //231f20 35,31,32
						layer.alignment = 4;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,0.937f,0.765f,0.098f); //efc319 239,195,25
						layer.isLocationText = true;
						layer.locationType = 102;

						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 0;
						layer.imageName = "frameart_travel15_image1.png";
						layers.add(layer);
						break;
					case 16:
						//travel 16
						shouldAskLocation = true;
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel16_image1.png";
						//add location text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(124,566,426,45);
						layer.text = "Rocky Mountains, Montana, USA";
						layer.fontName = "BebasNeue-Regular.ttf";
						layer.textSize = 30;
						layer.maxLength = 50;
						layer.textColor = FeatureSyncHelper.argb(1f,1.0f,1.0f,1.0f); //ffffff 255,255,255
						layer.alignment = 4;
						layer.isLocationText = true;
						layer.locationType = 107;
						layers.add(layer);
						break;
					case 17:
						//travel 17
						shouldAskLocation = true;
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel17_image1.png";
						//add location text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(31,496,261,38);
						layer.text = "Champs Elys\u00c3\u00a9es";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 3;
						layer.textSize = 28;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f); //ffffff 255,255,255
						layer.alignment = 4;
						layer.rotation = -7;
						layer.isLocationText = true;
						layer.locationType = 108;

						//add paris text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(114,548,231,40);
						layer.text = "Paris";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 3;
						layer.textSize = 28;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f); //ffffff 255,255,255
						layer.alignment = 4;
						layer.rotation = -7;
						layer.isLocationText = true;
						layer.locationType = 101;
						layers.add(layer);
						break;
					case 18:
						//travel 18
						shouldAskLocation = true;
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_travel18_image1.png";
						//add title text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(43,478,379,41);
						layer.text = "Black's Beach, San Diego";
						layer.fontName = "Caveat-Bold.ttf";
						layer.textSize = 32;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f); //ffffff 255,255,255
						layer.alignment = 4;
						layer.rotation = -4;
						layer.isLocationText = true;
						layer.locationType = 106;

						//add location text view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(32,561,322,41);
						layer.text = "California, USA";
						layer.fontName = "Caveat-Bold.ttf";
						layer.textSize = 32;
						layer.maxLength = 35;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f); //ffffff 255,255,255
						layer.alignment = 4;
						layer.rotation = -4;
						layer.isLocationText = true;
						layer.locationType = 109;
						layers.add(layer);
						break;


				}
				break;
			case 8:
				//Vintage
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_vintage1_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(194,504,251,49);
						layer.text = "Simple is Good";
						layer.fontName = "BerkshireSwash-Regular.ttf";
						layer.textSize = 32;
						layer.maxLength = 23;
						layer.textColor = FeatureSyncHelper.argb(1f,0.39f,0.31f,0.26f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_vintage2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(207,504,226,41);
						layer.text = "I'm more vintage";
						layer.fontName = "Lobster_1.3.otf";
						layer.textSize = 32;
						layer.maxLength = 20;
						layer.textColor = FeatureSyncHelper.argb(1f,0.57f,0.38f,0.29f);
						layer.alignment = 4;
						layer.rotation = -6;
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(226,544,188,41);
						layer.text = "than fashion";
						layer.fontName = "Lobster_1.3.otf";
						layer.textSize = 32;
						layer.maxLength = 17;
						layer.textColor = FeatureSyncHelper.argb(1f,0.57f,0.38f,0.29f);
						layer.alignment = 4;
						layer.rotation = -6;
						layers.add(layer);
						break;
					case 3:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_vintage3_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(329,52,276,54);
						layer.text = "HELLO";
						layer.fontName = "TimesNewRomanPS-BoldMT.ttf";
						layer.textSize = 43;
						layer.maxLength = 15;
						layer.textColor = FeatureSyncHelper.argb(1f,0.95f,0.89f,0.65f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.rotation = 10;
						layers.add(layer);
						break;
					case 4:
						//vintage 4
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_vintage4_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(3,587,635,50);
						layer.text = "Once Upon A Time in London";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 39;
						layer.maxLength = 50;
						layer.textColor = FeatureSyncHelper.argb(1f,0.16f,0.07f,0.13f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 5:
						//vintage 5
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_vintage5_image1.png";
						//add over title view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(29,545,583,61);
						layer.text = "I'm just a vintage soul";
						layer.fontName = "Optima-ExtraBlack.ttf";
						layer.textSize = 37;
						layer.maxLength = 27;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,0.96f,0.76f); //fff5c2  255, 245, 194
						layer.alignment = 4;
						layer.allCaps = true;
						layer.shadowColor = FeatureSyncHelper.argb(1.0f,0.14f,0.12f,0.13f); //231f20 35, 31, 32
						layer.shadowOffset = new PointF(6,6);
						layer.shadowRadius = 0f;
						layers.add(layer);
						break;
				}
				break;
			case 9:
				//Kids
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_Kids1_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(64,560,509,49);
						layer.text = "You're my precious little miracle";
						layer.fontName = "BubblegumSans-Regular.ttf";
						layer.textSize = 35;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,0.639f,0.498f,0.400f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_Kids2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(84,593,472,43);
						layer.text = "Shh...\u00a6Baby is Sleeping";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 35;
						layer.maxLength = 55;
						layer.textColor = FeatureSyncHelper.argb(1f,0.208f,0.408f,0.510f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 3:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_Kids3_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(53,547,471,50);
						layer.text = "Please smile";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 35;
						layer.maxLength = 45;
						layer.textColor = FeatureSyncHelper.argb(1f,0.992f,0.682f,0.682f); //fdaeae 253,174,174
						layer.alignment = 5;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,1.0f,1.0f,1.0f);
						layers.add(layer);
						break;
					case 4:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_Kids4_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(35,548,570,47);
						layer.text = "Daddy's boy, Mommy's world";
						layer.fontName = "BubblegumSans-Regular.ttf";
						layer.textSize = 35;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,0.357f,0.357f,0.357f); //5b5b5b  91,91,91
						layer.alignment = 4;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,0.949f,0.808f,0.851f);
						layers.add(layer);
						break;
					case 5:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_Kids5_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(158,556,324,40);
						layer.text = "You're loved, little one";
						layer.fontName = "Lobster_1.3.otf";
						layer.textSize = 32;
						layer.maxLength = 28;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layers.add(layer);
						break;
				}
				break;
			case 10:
				//Girly
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_girly1_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(27,535,587,61);
						layer.text = "Sweet dreams";
						layer.fontName = "BubblegumSans-Regular.ttf";
						layer.textSize = 54;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,0.93f,0.63f,0.63f);
						layer.alignment = 4;
						layer.strokeColor = FeatureSyncHelper.argb(1.0f,0.11f,0.11f,0.11f); //1c1c1c 28,28,28
						layer.strokeWidth = -3;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_girly2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(156,548,329,64);
						layer.text = "HAPPY GIRLS ARE THE PRETTIEST";
						layer.fontName = "Caveat-Bold.ttf";
						layer.textSize = 23;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,0.9f,0.92f); //ffe5ec
						layer.alignment = 4;
						layer.allCaps = true;
						layers.add(layer);
						break;
					case 3:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_girly3_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(60,438,160,55);
						layer.text = "I'm so cute";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 44;
						layer.maxLength = 18;
						layer.textColor = FeatureSyncHelper.argb(1f,0.29f,0.25f,0.25f);
						layer.alignment = 4;
						layer.rotation = -6;
						layers.add(layer);
						break;
					case 4:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_girly4_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(126,524,389,87);
						layer.text = "DRESS LIKE YOU'RE ALREADY FAMOUS";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 42;
						layer.maxLength = 42;
						layer.textColor = FeatureSyncHelper.argb(1f,0.2f,0.2f,0.2f);
						layer.alignment = 4;
						layer.allCaps = true;
						layers.add(layer);
						break;
					case 5:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_girly5_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(146,524,364,67);
						layer.text = "THERE IS A PRINCESS INSIDE ALL OF US";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 43;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,0.2f,0.2f,0.2f);
						layer.alignment = 4;
						layer.allCaps = true;
						layers.add(layer);
						break;
				}
				break;
			case 11:
				//Friendship
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_friendship1_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(144,538,476,54);
						layer.text = "\"Friendship never dies\"";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 47;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 6;
						layer.rotation = -3;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_friendship2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(3,578,235,52);
						layer.text = "Be with you";
						layer.fontName = "MarckScript-Regular.ttf";
						layer.textSize = 35;
						layer.maxLength = 17;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 3:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_friendship3_image1.png";
						//add title view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(39,585,563,39);
						layer.text = "Best Friend";
						layer.fontName = "Lobster_1.3.otf";
						layer.textSize = 38;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,0.94f,0.5f,0.33f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 4:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_friendship4_image1.png";
						//add title view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(146,571,468,53);
						layer.text = "The greatest gift of life";
						layer.fontName = "Lobster_1.3.otf";
						layer.textSize = 41;
						layer.maxLength = 40;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 5;
						layers.add(layer);
						break;
					case 5:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_friendship5_image1.png";
						//add title view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(140,36,401,49);
						layer.text = "Friendship Forever";
						layer.fontName = "MarckScript-Regular.ttf";
						layer.textSize = 43;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,0.18f,0.53f); //ff2d87  255,45,135
						layer.alignment = 5;
						layers.add(layer);
						break;
				}
				break;
			case 12:
				//Floral
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_floral1_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(185,530,265,40);
						layer.text = "lovely tropical";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 30;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_floral2_image1.png";
						//add title view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(58,513,524,59);
						layer.text = "Flower blooms your soul";
						layer.fontName = "BerkshireSwash-Regular.ttf";
						layer.textSize = 49;
						layer.maxLength = 26;
						layer.textColor = FeatureSyncHelper.argb(1f,0.13f,0.13f,0.30f);
						layer.alignment = 4;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layers.add(layer);
						break;
					case 3:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_floral3_image1.png";
						//add title view
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(172,520,287,54);
						layer.text = "Be Nice, Like A Flower";
						layer.fontName = "KaushanScript-Regular.ttf";
						layer.textSize = 37;
						layer.maxLength = 25;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 4:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_floral4_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(179,543,284,49);
						layer.text = "Elisabeth";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 34;
						layer.maxLength = 24;
						layer.textColor = FeatureSyncHelper.argb(1f,0.43f,0.49f,0.48f);  //6d7c7b  109,124,123
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 5:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_floral5_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(148,500,321,49);
						layer.text = "Beauty in your mind";
						layer.fontName = "MarckScript-Regular.ttf";
						layer.textSize = 34;
						layer.maxLength = 24;
						layer.textColor = FeatureSyncHelper.argb(1f,0.97f,0.94f,0.89f);  //f7f0e3  247,240,227
						layer.alignment = 4;
						layers.add(layer);
						break;
				}
				break;
			case 13:
				//General
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 1;
						layer.bounds = new RectF(18,504,604,132);
						layer.text = "#SELFIE";
						layer.fontName = "BalooTammudu-Regular.ttf";
						layer.textSize = 75;
						layer.maxLength = 24;
						layer.textColor = FeatureSyncHelper.argb(1f,0.44f,0.86f,0.42f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 2:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_general2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(200,519,240,35);
						layer.text = "Boho Chic";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 36;
						layer.maxLength = 20;
						layer.textColor = FeatureSyncHelper.argb(1f,0.28f,0.02f,0.20f);
						layer.alignment = 4;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,1f,0.79f,0.34f); //rgba(255, 202, 87, 1)
						layers.add(layer);
						break;
					case 3:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_general3_image1.png";
						//add overlay text1
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(215,523,202,59);
						layer.text = "Happy";
						layer.fontName = "BebasNeue-Regular.ttf";
						layer.textSize = 50;
						layer.maxLength = 13;
						layer.textColor = FeatureSyncHelper.argb(1f,0.99f,0.48f,0.07f);
						layer.alignment = 4;
						//add overlay text2
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(171,578,299,52);
						layer.text = "Friendversary";
						layer.fontName = "BebasNeue-Regular.ttf";
						layer.textSize = 43;
						layer.maxLength = 22;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.shadowColor = FeatureSyncHelper.argb(1.0f,0.58f,0.18f,0.20f);
						layer.shadowOffset = new PointF(2,1);
						layer.shadowRadius = 0f;
						layers.add(layer);
						break;
					case 4:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_general4_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(98,501,445,100);
						layer.text = "Love your life";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 59;
						layer.maxLength = 33;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 5:
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_general5_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(18,566,605,47);
						layer.text = "Keep Smiling, Cause Life is Beautiful";
						layer.fontName = "TrashHand.ttf";
						layer.textSize = 32;
						layer.maxLength = 60;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 6:
						//general 6
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_general6_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(142,596,356,37);
						layer.text = "Swing to the Heavens";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 31;
						layer.maxLength = 43;
						layer.textColor = FeatureSyncHelper.argb(1f,0.329f,0.584f,0.604f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 7:
						//general 7
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_general7_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(6,13,628,38);
						layer.text = "Life is a great big canvas, Throw all the paint on it You Can.";
						layer.fontName = "BubblegumSans-Regular.ttf";
						layer.textSize = 28;
						layer.maxLength = 65;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f); //ffffff 255,255,255
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 8:
						//general 8
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_general8_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(75,508,491,54);
						layer.text = "BELIEVE IN YOURSELF";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 3;
						layer.textSize = 38;
						layer.maxLength = 30;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f); //ffffff 255,255,255
						layer.alignment = 4;
						layer.allCaps = true;
						layer.rotation = -10.15f;
						layer.shadowColor = FeatureSyncHelper.argb(1f,0.584f,0.141f,0.275f);
						layer.shadowOffset = new PointF(4,4);
						layer.shadowRadius = 0f;
						layers.add(layer);
						break;
					case 9:
						//general 9
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_general9_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(154,555,327,54);
						layer.text = "#Instadaily";
						layer.fontName = "BubblegumSans-Regular.ttf";
						layer.textSize = 40;
						layer.maxLength = 20;
						layer.textColor = FeatureSyncHelper.argb(1f,0.541f,0.502f,0.420f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 10:
						//general 10
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_general10_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(154,513,333,48);
						layer.text = "Positive Vibes, Positive Life";
						layer.fontName = "Caveat-Bold.ttf";
						layer.textSize = 33;
						layer.maxLength = 35;
						layer.textColor = FeatureSyncHelper.argb(1f,0.212f,0.247f,0.259f); //36 3f 42
						layer.alignment = 4;
						layer.rotation = 0.81f;
						layers.add(layer);
						break;
				}
				break;
			case 14:
				//Special
				switch(template) {
					case 1:
						//start text
						layer = new FrameItem();
						layer.type = 1;
						layer.bounds = new RectF(38,25,565,126);
						layer.text = "WHEN YOU SPENT HOURS DOING A SCHOOL PROJECT";
						layer.fontName = "Anton-Regular.ttf";
						layer.textSize = 42;
						layer.maxLength = 60;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.maxLines = 2;
						layer.strokeColor = FeatureSyncHelper.argb(1.0f,0.0f,0.0f,0.0f); //000000
						layer.strokeWidth = -3;
						//end text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(38,486,565,126);
						layer.text = "AND YOUR LITTLE BROTHER TEARS IT TO PIECES";
						layer.fontName = "Anton-Regular.ttf";
						layer.textSize = 42;
						layer.maxLength = 60;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.maxLines = 2;
						layer.strokeColor = FeatureSyncHelper.argb(1.0f,0.0f,0.0f,0.0f); //000000
						layer.strokeWidth = -3;
						layers.add(layer);
						break;
					case 2:
						//special 2
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_special2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(14,3,612,100);
						layer.text = "I helped my husband to become a millionaire";
						layer.fontName = "BubblegumSans-Regular.ttf";
						layer.textSize = 44;
						layer.maxLength = 60;
						layer.textColor = FeatureSyncHelper.argb(1f,0.95f,0.9f,0.4f);
						layer.alignment = 4;
						layer.maxLines = 2;
						//add 2nd text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(14,536,612,100);
						layer.text = "Before he was billionaire";
						layer.fontName = "BubblegumSans-Regular.ttf";
						layer.textSize = 44;
						layer.maxLength = 60;
						layer.textColor = FeatureSyncHelper.argb(1f,0.95f,0.9f,0.4f);
						layer.alignment = 4;
						layer.maxLines = 2;
						layers.add(layer);
						break;
					case 3:
						//special 3
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_special3_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(17,292,606,57);
						layer.text = "Hello World \ud83d\ude0e";
						layer.fontName = "ArialMT.ttf";
						layer.textSize = 30;
						layer.maxLength = 50;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layers.add(layer);
						break;
					case 4:
						//special 4
						layer = new FrameItem();
						layer.type = 1;
						layer.bounds = new RectF(29,384,583,222);
						layer.text = "Together we are stronger";
						layer.fontName = "Anton-Regular.ttf";
						layer.textSize = 42;
						layer.maxLength = 100;
						layer.textColor = FeatureSyncHelper.argb(1f,0.84f,0.0f,0.42f);
						layer.alignment = 4;
						layer.lineSpacing = 30;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,1f,0.1f,0.55f);
						layer.strokeColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.strokeWidth = -3;
						layers.add(layer);
						break;
					case 5:
						//special 5
						layer = new FrameItem();
						layer.type = 1;
						layer.bounds = new RectF(60,412,521,181);
						layer.text = "I wish, everything Was as easy as getting fat";
						layer.fontName = "Anton-Regular.ttf";
						layer.textSize = 37;
						layer.maxLength = 100;
						layer.textColor = FeatureSyncHelper.argb(1f,0.0f,0.0f,0.0f); //000000
						layer.alignment = 4;
						layer.lineSpacing = 5;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layers.add(layer);
						break;
					case 6:
						//special 6
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_special6_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(14,3,612,100);
						layer.text = "3 Types of people";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 3;
						layer.textSize = 40;
						layer.maxLength = 80;
						layer.textColor = FeatureSyncHelper.argb(1f,0f,0f,0f);
						layer.alignment = 4;
						layer.maxLines = 2;
						//add 2nd text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(14,536,612,100);
						layer.text = "Positive, nagative and 'RELATIVE'";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 3;
						layer.textSize = 40;
						layer.maxLength = 80;
						layer.textColor = FeatureSyncHelper.argb(1f,0f,0f,0f);
						layer.alignment = 4;
						layer.maxLines = 2;
						layers.add(layer);
						break;
					case 7:
						//special 7
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_special7_image1.png";
						//add quote text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(14,6,612,100);
						layer.text = "LIFE IS SHORT, SMILE WHILE YOU STILL HAVE TEETH";
						layer.fontName = "BebasNeue-Regular.ttf";
						layer.textSize = 40;
						layer.maxLength = 100;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f); //ffffff
						layer.alignment = 4;
						layer.maxLines = 2;
						layers.add(layer);
						break;
					case 8:
						//special 8
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_special8_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(14,536,612,100);
						layer.text = "A problem is a chance for doing best in future";
						layer.fontName = "sans-serif-condensed";
						layer.textStyle = 3;
						layer.textSize = 40;
						layer.maxLength = 80;
						layer.textColor = FeatureSyncHelper.argb(1f,0f,0f,0f);
						layer.alignment = 4;
						layer.maxLines = 2;
						layers.add(layer);
						break;
					case 9:
						//special 9
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_special9_image1.png";
						//add quote text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(14,536,612,100);
						layer.text = "Good, better, best Never let it rest";
						layer.fontName = "BubblegumSans-Regular.ttf";
						layer.textSize = 40;
						layer.maxLength = 85;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f); //ffffff
						layer.alignment = 4;
						layer.maxLines = 2;
						layers.add(layer);
						break;
					case 10:
						//special 10
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_special10_image1.png";
						//add quote text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(14,3,612,100);
						layer.text = "Work hard, stay positive";
						layer.fontName = "BerkshireSwash-Regular.ttf";
						layer.textSize = 40;
						layer.maxLength = 70;
						layer.textColor = FeatureSyncHelper.argb(1f,0f,0f,0f);
						layer.alignment = 4;
						layer.maxLines = 2;
						layers.add(layer);
						break;
				}
				break;
			case 15:
				//Auto
				switch(template) {
					case 1:
						layer = new FrameItem();
						layer.type = 1;
						layer.bounds = new RectF(25,509,273,61);
						layer.prefixText = "Good";
						layer.text = "Good Afternoon";
						layer.fontName = "Anton-Regular.ttf";
						layer.textSize = 42;
						layer.maxLength = 14;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.rotation = 20;
						layer.backgroundColor = FeatureSyncHelper.argb(1f,0,0,0);
						layer.isAutoText = true;
						layer.autoTextType = 401;
						layers.add(layer);
						break;
					case 2:
						//auto combo 2
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_auto2_image1.png";
						//add overlay text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(80,550,131,48);
						layer.text = "07:00";
						layer.fontName = "DS-DIGI.TTF";
						layer.textSize = 53;
						layer.maxLength = 5;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.rotation = -1;
						layer.isAutoText = true;
						layer.autoTextType = 201;
						layers.add(layer);
						break;
					case 3:
						//auto combo 3
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_auto3_image1.png";
						//add 7:00 text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(54,453,178,76);
						layer.text = "07:00";
						layer.fontName = "Homenaje-Regular.ttf";
						layer.textSize = 85;
						layer.maxLength = 5;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.isAutoText = true;
						layer.autoTextType = 202;
						//add PM text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(106,540,74,44);
						layer.text = "PM";
						layer.fontName = "Homenaje-Regular.ttf";
						layer.textSize = 40;
						layer.maxLength = 2;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.isAutoText = true;
						layer.autoTextType = 301;
						layers.add(layer);
						break;
					case 4:
						//auto combo 4
						layer = new FrameItem();
						layer.type = 1;
						layer.bounds = new RectF(46,520,201,73);
						layer.text = "07:00";
						layer.fontName = "DS-DIGI.TTF";
						layer.textSize = 89;
						layer.maxLength = 5;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.isAutoText = true;
						layer.autoTextType = 202;
						//add PM text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(248,556,57,34);
						layer.text = "PM";
						layer.fontName = "ArialMT.ttf";
						layer.textSize = 34;
						layer.maxLength = 2;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.isAutoText = true;
						layer.autoTextType = 301;
						layers.add(layer);
						break;
					case 5:
						//auto combo 5
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_auto5_image1.png";
						//add day text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(50,467,105,79);
						layer.text = "20";
						layer.fontName = "ArialMT.ttf";
						layer.textSize = 80;
						layer.maxLength = 2;
						layer.textColor = FeatureSyncHelper.argb(1f,0.89f,0.89f,0.89f); //e3e3e3 227,227,227
						layer.alignment = 4;
						layer.isAutoText = true;
						layer.autoTextType = 5;
						//add second image
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 0;
						layer.imageName = "frameart_auto5_image2.png";
						//add week text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(3,584,199,33);
						layer.text = "WEDNESDAY";
						layer.fontName = "ArialMT.ttf";
						layer.textSize = 29;
						layer.maxLength = 9;
						layer.textColor = FeatureSyncHelper.argb(1f,1f,1f,1f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.isAutoText = true;
						layer.autoTextType = 3;
						layers.add(layer);
						break;
					case 6:
						//auto combo 6
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_auto6_image1.png";
						//add combo text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(57,516,223,54);
						layer.prefixText = "Good";
						layer.text = "Good Afternoon";
						layer.fontName = "Amatic-Bold.ttf";
						layer.textSize = 53;
						layer.maxLength = 14;
						layer.textColor = FeatureSyncHelper.argb(1f,0.04f,0.12f,0.02f); //0a1f04   10,31,4
						layer.alignment = 4;
						layer.isAutoText = true;
						layer.autoTextType = 401;
						layers.add(layer);
						break;
					case 7:
						//auto combo 7
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_auto7_image1.png";
						//add  text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(89,494,71,44);
						layer.text = "31";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 53;
						layer.maxLength = 2;
						layer.textColor = FeatureSyncHelper.argb(1f,0.25f,0.36f,0.55f);
						layer.alignment = 4;
						layer.isAutoText = true;
						layer.autoTextType = 5;
						//add week text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(82,539,81,22);
						layer.text = "Wednesday";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 17;
						layer.maxLength = 9;
						layer.textColor = FeatureSyncHelper.argb(1f,0.25f,0.36f,0.55f);
						layer.alignment = 4;
						layer.isAutoText = true;
						layer.autoTextType = 3;
						layers.add(layer);
						break;
					case 8:
						//auto combo 8
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_auto8_image1.png";
						//add  text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(89,485,259,74);
						layer.text = "Wednesday";
						layer.fontName = "AlexBrush-Regular.ttf";
						layer.textSize = 56;
						layer.maxLength = 9;
						layer.textColor = FeatureSyncHelper.argb(1f,0.03f,0.03f,0.03f); //080808  8, 8, 8
						layer.alignment = 4;
						layer.isAutoText = true;
						layer.autoTextType = 3;
						layers.add(layer);
						break;
					case 9:
						//auto combo 9
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_auto9_image1.png";
						//add  text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(76,523,232,54);
						layer.text = "Wednesday";
						layer.fontName = "AlexBrush-Regular.ttf";
						layer.textSize = 52;
						layer.maxLength = 9;
						layer.textColor = FeatureSyncHelper.argb(1f,0.03f,0.03f,0.03f); //080808  8, 8, 8
						layer.alignment = 4;
						layer.isAutoText = true;
						layer.autoTextType = 3;
						layers.add(layer);
						break;
					case 10:
						//auto combo 10
						layer = new FrameItem();
						layer.type = 0;
						layer.imageName = "frameart_auto10_image1.png";
						//add month text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(54,529,73,25);
						layer.text = "FEB";
						layer.fontName = "ArialMT.ttf";
						layer.textSize = 22;
						layer.maxLength = 3;
						layer.textColor = FeatureSyncHelper.argb(1f,0.6f,0.57f,0.89f);
						layer.alignment = 4;
						layer.allCaps = true;
						layer.isAutoText = true;
						layer.autoTextType = 4;
						//add day text
						layer = StringUtil.addAndCreate(layers, layer);
						layer.type = 1;
						layer.bounds = new RectF(50,555,85,41);
						layer.text = "20";
						layer.fontName = "Arial-BoldMT.ttf";
						layer.textSize = 48;
						layer.maxLength = 2;
						layer.textColor = FeatureSyncHelper.argb(1f,0.24f,0.22f,0.22f);
						layer.alignment = 4;
						layer.isAutoText = true;
						layer.autoTextType = 5;
						layers.add(layer);
						break;
				}
				break;
		}
		renderer.renderFrames(prefs, layers, category, template, !editable);

		if(shouldAskLocation && !prefs.getBoolean("user_already_know_about_location", false)){
			if(!LocationHelper.hasLocationPermission(context)) LocationHelper.requestLocationPermission(context);
		}
	}

}
