/*
 * Builds a fixed catalog of game builds when the class loads, with one builder for each
 * combination of game type and platform or market, and turns each builder into a GameDefinition.
 * The static initializer gets each builder from a GameDefinition factory method and sets per-build
 * fields such as server name, ad app id, bundle id, variant and tags. The apply helpers check the
 * builder's game type and then add one rules tag. All 143 builders go into configs, and games is
 * filled from configs in the same order. findGame scans games for the first definition whose type,
 * market and platform all match.
 */
package games.catalog;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import platform.Platform;
import config.Rules;

import com.google.common.base.Preconditions;

public final class GameCatalog {
	/**
	 * Holds all 143 builders in one order: the twelve passed to ImmutableList.of one by one
	 * (chess, then caro and gomoku), then builds[0] through builds[130]. The list cannot be
	 * resized and holds no nulls.
	 */
	public static final List<GameDefinition.GameBuilder> configs;
	/**
	 * Has exactly one definition for each entry of configs, at the same index, so games.get(i) was
	 * built from configs.get(i). findGame relies on this order when more than one entry matches.
	 */
	public static final List<GameDefinition> games;

	static {
		// The twelve builders from here down to gomokuIos are not stored in the builds array. Each
		// one must also appear by name in the ImmutableList.of call, or it never reaches configs
		// or games.
		GameType chess = GameType.CHESS;
		// The generic chess build changes only its ad app id. Every other field keeps whatever the
		// generic factory set.
		GameDefinition.GameBuilder chessGeneric = GameDefinition.generic(chess);
		chessGeneric.adMobAppId = "YOUR_ADMOB_APP_ID_1";
		// chessAndroid and chessAndroidAlternate get the same server name, ad app id and bundle id
		// and differ only in the factory used. If both end up with the same market and platform,
		// findGame returns chessAndroid because it comes first in configs.
		GameDefinition.GameBuilder chessAndroid = GameDefinition.android(chess);
		chessAndroid.serverName = "gamechess";
		chessAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_1";
		chessAndroid.bundleId = "chessru";
		// The named easy variant reuses the plain Android chess server name but has its own ad app
		// id and bundle id. It is marked by the chessEasy tag.
		GameDefinition.GameBuilder easyChessAndroid = GameDefinition.androidNamed(chess, "easychess");
		easyChessAndroid.serverName = "gamechess";
		easyChessAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_2";
		easyChessAndroid.bundleId = "chess.easy";
		easyChessAndroid.addTags("chessEasy");
		GameDefinition.GameBuilder chessAndroidAlternate = GameDefinition.androidAlternate(chess);
		chessAndroidAlternate.serverName = "gamechess";
		chessAndroidAlternate.adMobAppId = "YOUR_ADMOB_APP_ID_1";
		chessAndroidAlternate.bundleId = "chessru";
		GameDefinition.GameBuilder chessIos = GameDefinition.ios(chess);
		chessIos.adMobAppId = "YOUR_ADMOB_APP_ID_3";
		chessIos.bundleId = "chessfreephone.ru";
		// iosForMarket is called with the CHINESE market and a null third argument, as for the
		// Chinese Go and gomoku builds. Unlike chessIos, no bundle id is set here.
		GameDefinition.GameBuilder chessIosChinese = GameDefinition.iosForMarket(chess, Market.CHINESE, null);
		chessIosChinese.adMobAppId = "YOUR_ADMOB_APP_ID_4";
		GameDefinition.GameBuilder easyChessIos = GameDefinition.iosNamed(chess, "easychess");
		easyChessIos.adMobAppId = "YOUR_ADMOB_APP_ID_5";
		easyChessIos.bundleId = "chessfreephone";
		easyChessIos.addTags("chessEasy");
		// The web and titled chess builders are stored exactly as their factories return them,
		// with no fields changed.
		GameDefinition.GameBuilder chessWeb = GameDefinition.web(chess);
		GameDefinition.GameBuilder chessTitled = GameDefinition.titled(chess, "Chess\u2122");

		GameType gomoku = GameType.GOMOKU;
		// applyCaro throws IllegalArgumentException unless the builder's type is GOMOKU. Because
		// this runs in the static initializer, such a failure stops GameCatalog from loading at
		// all.
		GameDefinition.GameBuilder caroAndroid = GameDefinition.androidNamed(gomoku, "caro");
		caroAndroid.serverName = "caroviet";
		applyCaro(caroAndroid);
		caroAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_6";
		caroAndroid.bundleId = "gomokuvn";
		GameDefinition.GameBuilder caroIos = GameDefinition.iosNamed(gomoku, "caro");
		caroIos.serverName = "caroviet";
		applyCaro(caroIos);
		caroIos.adMobAppId = "YOUR_ADMOB_APP_ID_7";
		caroIos.bundleId = "carofree.2";
		// Every plain gomoku build that has a server name uses "omok", and each of those also gets
		// the gomoku rules tag from applyGomoku.
		GameDefinition.GameBuilder gomokuIos = GameDefinition.ios(gomoku);
		gomokuIos.serverName = "omok";
		applyGomoku(gomokuIos);
		gomokuIos.adMobAppId = "YOUR_ADMOB_APP_ID_8";
		gomokuIos.bundleId = "iosgomokufree.kr";

		// all further builds go into the trailing varargs array of the list
		GameDefinition.GameBuilder[] builds = new GameDefinition.GameBuilder[131];
		// Slots are filled in index order from 0 to 130, matching the array size of 131. A new
		// build needs a larger array and the next free index. A slot left unassigned stays null
		// and ImmutableList.of rejects it with a NullPointerException.
		GameDefinition.GameBuilder gomokuIosChinese = GameDefinition.iosForMarket(gomoku, Market.CHINESE, null);
		gomokuIosChinese.serverName = "omok";
		applyGomoku(gomokuIosChinese);
		gomokuIosChinese.adMobAppId = "YOUR_ADMOB_APP_ID_9";
		gomokuIosChinese.addTags("firebaseGomokuChineseIOS");
		gomokuIosChinese.bundleId = "iosgomokufree.cn";
		// This is the first array slot, so in configs and games the Chinese iOS gomoku build comes
		// straight after gomokuIos.
		builds[0] = gomokuIosChinese;
		GameDefinition.GameBuilder easyGomokuIos = GameDefinition.iosNamed(gomoku, "easygomoku");
		easyGomokuIos.adMobAppId = "YOUR_ADMOB_APP_ID_10";
		easyGomokuIos.bundleId = "iosgomokufree.jp";
		// This checks inline what applyGomoku checks, because the easy build adds the EASY_GOMOKU
		// tag directly instead of going through a helper. A builder of the wrong type throws
		// during class initialization.
		Preconditions.checkArgument(easyGomokuIos.gameType == gomoku);
		easyGomokuIos.addTags(Rules.EASY_GOMOKU);
		builds[1] = easyGomokuIos;
		GameDefinition.GameBuilder easyCaroIos = GameDefinition.iosNamed(gomoku, "easycaro");
		easyCaroIos.adMobAppId = "YOUR_ADMOB_APP_ID_11";
		// This is the only build in the catalog that sets an entry in marketTitles, giving the
		// AMERICAN market its own title for this build.
		easyCaroIos.marketTitles.put(Market.AMERICAN, "Caro");
		easyCaroIos.bundleId = "carofree";
		Preconditions.checkArgument(easyCaroIos.gameType == gomoku);
		easyCaroIos.addTags(Rules.EASY_CARO);
		builds[2] = easyCaroIos;
		// This build is made with an explicit WORLDWIDE market and GOOGLE_INSTANT platform. The
		// slug is set after configureWorldwide, so it wins over any slug that call writes. The ad
		// app id, bundle id and server name match caroAndroid.
		GameDefinition.GameBuilder caroInstant = GameDefinition.create(gomoku, Market.WORLDWIDE, Platform.GOOGLE_INSTANT);
		GameDefinition.configureWorldwide(caroInstant);
		caroInstant.slug = "caro";
		caroInstant.serverName = "caroviet";
		applyCaro(caroInstant);
		caroInstant.adMobAppId = "YOUR_ADMOB_APP_ID_6";
		caroInstant.bundleId = "gomokuvn";
		builds[3] = caroInstant;
		// gomokuAndroid and gomokuAndroidAlternate are set up identically apart from the factory.
		// As with chess, findGame returns the earlier one when their keys coincide.
		GameDefinition.GameBuilder gomokuAndroid = GameDefinition.android(gomoku);
		gomokuAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_12";
		gomokuAndroid.bundleId = "gomokukr";
		gomokuAndroid.serverName = "omok";
		applyGomoku(gomokuAndroid);
		builds[4] = gomokuAndroid;
		GameDefinition.GameBuilder gomokuAndroidAlternate = GameDefinition.androidAlternate(gomoku);
		gomokuAndroidAlternate.adMobAppId = "YOUR_ADMOB_APP_ID_12";
		gomokuAndroidAlternate.bundleId = "gomokukr";
		gomokuAndroidAlternate.serverName = "omok";
		applyGomoku(gomokuAndroidAlternate);
		builds[5] = gomokuAndroidAlternate;
		// The Vietnamese HTML caro build gets only the caro rules tag. It has no server name, ad
		// app id or bundle id.
		GameDefinition.GameBuilder caroHtml = GameDefinition.create(gomoku, Market.VIETNAMESE, Platform.HTML);
		applyCaro(caroHtml);
		builds[6] = caroHtml;
		GameDefinition.GameBuilder gomokuWeb = GameDefinition.web(gomoku);
		applyGomoku(gomokuWeb);
		builds[7] = gomokuWeb;
		GameDefinition.GameBuilder gomokuTitled = GameDefinition.titled(gomoku, "Gomoku\u2122");
		applyGomoku(gomokuTitled);
		builds[8] = gomokuTitled;
		// The titled caro build sets its slug to "caro", the same slug caroInstant sets. The
		// titled gomoku build above keeps its factory slug.
		GameDefinition.GameBuilder caroTitled = GameDefinition.titled(gomoku, "Caro\u2122");
		caroTitled.slug = "caro";
		applyCaro(caroTitled);
		builds[9] = caroTitled;
		GameDefinition.GameBuilder gomokuGeneric = GameDefinition.generic(gomoku);
		applyGomoku(gomokuGeneric);
		builds[10] = gomokuGeneric;

		GameType ticTacToe = GameType.TIC_TAC_TOE;
		// Where a build needs no field changes, the factory result goes straight into its slot
		// without a local variable, as in slots 11, 12 and 15.
		builds[11] = GameDefinition.web(ticTacToe);
		builds[12] = GameDefinition.titled(ticTacToe, "Tic-Tac-Toe\u2122");
		GameDefinition.GameBuilder ticTacToeIos = GameDefinition.ios(ticTacToe);
		ticTacToeIos.adMobAppId = "YOUR_ADMOB_APP_ID_13";
		builds[13] = ticTacToeIos;
		GameDefinition.GameBuilder ticTacToeAndroid = GameDefinition.android(ticTacToe);
		ticTacToeAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_14";
		builds[14] = ticTacToeAndroid;
		builds[15] = GameDefinition.generic(ticTacToe);
		// All UXO builds except Android use bundle id "uxo". Android uses "tictactoe4", and the
		// web build sets no bundle id at all.
		GameType uxo = GameType.UXO;
		builds[16] = GameDefinition.web(uxo);
		GameDefinition.GameBuilder uxoTitled = GameDefinition.titled(uxo, "UXO");
		uxoTitled.bundleId = "uxo";
		builds[17] = uxoTitled;
		GameDefinition.GameBuilder uxoIos = GameDefinition.ios(uxo);
		uxoIos.bundleId = "uxo";
		uxoIos.adMobAppId = "YOUR_ADMOB_APP_ID_15";
		builds[18] = uxoIos;
		GameDefinition.GameBuilder uxoAndroid = GameDefinition.android(uxo);
		uxoAndroid.bundleId = "tictactoe4";
		uxoAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_16";
		builds[19] = uxoAndroid;
		GameDefinition.GameBuilder uxoGeneric = GameDefinition.generic(uxo);
		uxoGeneric.bundleId = "uxo";
		builds[20] = uxoGeneric;
		// Fruit has only Android, titled and iOS builds. The Android builder is stored unchanged,
		// and only iOS gets a bundle id and ad app id.
		GameType fruit = GameType.FRUIT;
		builds[21] = GameDefinition.android(fruit);
		builds[22] = GameDefinition.titled(fruit, "Fruit");
		GameDefinition.GameBuilder fruitIos = GameDefinition.ios(fruit);
		fruitIos.bundleId = "fruit";
		fruitIos.adMobAppId = "YOUR_ADMOB_APP_ID_17";
		builds[23] = fruitIos;
		GameType four = GameType.FOUR;
		builds[24] = GameDefinition.web(four);
		GameDefinition.GameBuilder fourTitled = GameDefinition.titled(four, "Four");
		fourTitled.bundleId = "four";
		builds[25] = fourTitled;
		GameDefinition.GameBuilder fourIos = GameDefinition.ios(four);
		fourIos.adMobAppId = "YOUR_ADMOB_APP_ID_18";
		fourIos.bundleId = "four";
		builds[26] = fourIos;
		GameDefinition.GameBuilder fourAndroid = GameDefinition.android(four);
		fourAndroid.bundleId = "four";
		builds[27] = fourAndroid;
		builds[28] = GameDefinition.generic(four);

		// Mystery chinese chess has only titled, Android and iOS builds. The two app builds set
		// only an ad app id.
		GameType mysteryChineseChess = GameType.MYSTERY_CHINESE_CHESS;
		builds[29] = GameDefinition.titled(mysteryChineseChess, "MysteryChineseChess\u2122");
		GameDefinition.GameBuilder mysteryChineseChessAndroid = GameDefinition.android(mysteryChineseChess);
		mysteryChineseChessAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_19";
		builds[30] = mysteryChineseChessAndroid;
		GameDefinition.GameBuilder mysteryChineseChessIos = GameDefinition.ios(mysteryChineseChess);
		mysteryChineseChessIos.adMobAppId = "YOUR_ADMOB_APP_ID_20";
		builds[31] = mysteryChineseChessIos;
		GameType chineseChess = GameType.CHINESE_CHESS;
		GameDefinition.GameBuilder chineseChessIos = GameDefinition.ios(chineseChess);
		chineseChessIos.adMobAppId = "YOUR_ADMOB_APP_ID_21";
		chineseChessIos.bundleId = "chinesechessfree";
		builds[32] = chineseChessIos;
		// This is the only chinese chess build with a server name. The iOS build above sets an ad
		// app id and bundle id but no server name.
		GameDefinition.GameBuilder chineseChessAndroid = GameDefinition.android(chineseChess);
		chineseChessAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_22";
		chineseChessAndroid.serverName = "xiangqi";
		chineseChessAndroid.bundleId = "xiangqivn";
		builds[33] = chineseChessAndroid;
		builds[34] = GameDefinition.web(chineseChess);
		builds[35] = GameDefinition.titled(chineseChess, "ChineseChess\u2122");
		builds[36] = GameDefinition.generic(chineseChess);
		GameType janggi = GameType.JANGGI;
		builds[37] = GameDefinition.titled(janggi, "Janggi\u2122");
		GameDefinition.GameBuilder janggiAndroid = GameDefinition.android(janggi);
		janggiAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_23";
		builds[38] = janggiAndroid;
		GameDefinition.GameBuilder janggiIos = GameDefinition.ios(janggi);
		janggiIos.adMobAppId = "YOUR_ADMOB_APP_ID_24";
		builds[39] = janggiIos;
		builds[40] = GameDefinition.web(janggi);

		GameType go = GameType.GO;
		builds[41] = GameDefinition.titled(go, "Go\u2122");
		GameDefinition.GameBuilder goIos = GameDefinition.ios(go);
		goIos.adMobAppId = "YOUR_ADMOB_APP_ID_25";
		builds[42] = goIos;
		// Go follows the same pattern as chess and gomoku: a plain iOS build plus a CHINESE-market
		// iOS build made with a null third argument.
		GameDefinition.GameBuilder goIosChinese = GameDefinition.iosForMarket(go, Market.CHINESE, null);
		goIosChinese.adMobAppId = "YOUR_ADMOB_APP_ID_26";
		builds[43] = goIosChinese;
		GameDefinition.GameBuilder goAndroid = GameDefinition.android(go);
		goAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_27";
		builds[44] = goAndroid;
		builds[45] = GameDefinition.web(go);

		GameType shogi = GameType.SHOGI;
		builds[46] = GameDefinition.titled(shogi, "Shogi\u2122");
		GameDefinition.GameBuilder shogiAndroid = GameDefinition.android(shogi);
		shogiAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_28";
		builds[47] = shogiAndroid;
		GameDefinition.GameBuilder shogiIos = GameDefinition.ios(shogi);
		shogiIos.adMobAppId = "YOUR_ADMOB_APP_ID_29";
		builds[48] = shogiIos;
		builds[49] = GameDefinition.web(shogi);
		GameType makruk = GameType.MAKRUK;
		builds[50] = GameDefinition.titled(makruk, "Makruk\u2122");
		GameDefinition.GameBuilder makrukAndroid = GameDefinition.android(makruk);
		makrukAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_30";
		builds[51] = makrukAndroid;
		GameDefinition.GameBuilder makrukIos = GameDefinition.ios(makruk);
		makrukIos.adMobAppId = "YOUR_ADMOB_APP_ID_31";
		builds[52] = makrukIos;
		builds[53] = GameDefinition.web(makruk);

		GameType lines = GameType.LINES;
		GameDefinition.GameBuilder linesIos = GameDefinition.ios(lines);
		linesIos.adMobAppId = "YOUR_ADMOB_APP_ID_32";
		linesIos.bundleId = "colorlinesnewfree.ww";
		builds[54] = linesIos;
		GameDefinition.GameBuilder linesAndroid = GameDefinition.android(lines);
		linesAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_33";
		linesAndroid.serverName = "lines";
		linesAndroid.bundleId = "linesru";
		builds[55] = linesAndroid;
		// The alternate Android lines build copies linesAndroid's ad app id, server name and
		// bundle id.
		GameDefinition.GameBuilder linesAndroidAlternate = GameDefinition.androidAlternate(lines);
		linesAndroidAlternate.adMobAppId = "YOUR_ADMOB_APP_ID_33";
		linesAndroidAlternate.serverName = "lines";
		linesAndroidAlternate.bundleId = "linesru";
		builds[56] = linesAndroidAlternate;
		builds[57] = GameDefinition.titled(lines, "Line98\u2122");
		builds[58] = GameDefinition.web(lines);
		builds[59] = GameDefinition.generic(lines);
		// Every reversi build goes through applyReversi, including web, titled and generic. Only
		// the two iOS builds and the Android build also set ad app ids and bundle ids.
		GameType reversi = GameType.REVERSI;
		GameDefinition.GameBuilder reversiWeb = GameDefinition.web(reversi);
		applyReversi(reversiWeb);
		builds[60] = reversiWeb;
		GameDefinition.GameBuilder reversiTitled = GameDefinition.titled(reversi, "Reversi\u2122");
		applyReversi(reversiTitled);
		builds[61] = reversiTitled;
		GameDefinition.GameBuilder reversiGeneric = GameDefinition.generic(reversi);
		applyReversi(reversiGeneric);
		builds[62] = reversiGeneric;
		GameDefinition.GameBuilder reversiIos = GameDefinition.ios(reversi);
		reversiIos.adMobAppId = "YOUR_ADMOB_APP_ID_34";
		reversiIos.bundleId = "iosreversifree.jp";
		applyReversi(reversiIos);
		builds[63] = reversiIos;
		GameDefinition.GameBuilder easyReversiIos = GameDefinition.iosNamed(reversi, "easyreversi");
		easyReversiIos.adMobAppId = "YOUR_ADMOB_APP_ID_35";
		easyReversiIos.bundleId = "iosreversiefree.jp";
		applyReversi(easyReversiIos);
		// The easy iOS reversi build has both the reversi rules tag and the reversiEasy tag. The
		// two tags come from separate calls.
		easyReversiIos.addTags("reversiEasy");
		builds[64] = easyReversiIos;
		GameDefinition.GameBuilder reversiAndroid = GameDefinition.android(reversi);
		reversiAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_36";
		reversiAndroid.bundleId = "reversijp";
		applyReversi(reversiAndroid);
		builds[65] = reversiAndroid;

		// Each checkers build sets a variant and calls exactly one rules helper. Italian and
		// Spanish variants use applyItalianSpanishCheckers, CHECKERS_INTL uses
		// applyInternationalCheckers, and all other variants use applyCheckers.
		GameType checkers = GameType.CHECKERS;
		GameDefinition.GameBuilder americanCheckers = GameDefinition.forMarket(checkers, Market.AMERICAN);
		// The checkers helpers read only gameType before adding a tag. So calling one before or
		// after assigning variant, as the builds here do in both orders, gives the same result.
		applyCheckers(americanCheckers);
		americanCheckers.variant = Variant.CHECKERS_AMERICAN;
		// forMarket builders get their title by direct assignment here, where the titled factory
		// takes the title as an argument.
		americanCheckers.title = "Checkers\u2122";
		builds[66] = americanCheckers;
		// This is the only OSX build in the catalog. Its title is set directly and its variant is
		// CHECKERS_GERMAN.
		GameDefinition.GameBuilder germanCheckersOsx = GameDefinition.create(checkers, Market.GERMAN, Platform.OSX);
		applyCheckers(germanCheckersOsx);
		germanCheckersOsx.variant = Variant.CHECKERS_GERMAN;
		germanCheckersOsx.title = "Dame\u2122";
		builds[67] = germanCheckersOsx;
		GameDefinition.GameBuilder checkersTitled = GameDefinition.titled(checkers, "Checkers\u2122");
		applyCheckers(checkersTitled);
		checkersTitled.variant = Variant.CHECKERS_WW;
		checkersTitled.bundleId = "checkersus";
		builds[68] = checkersTitled;
		GameDefinition.GameBuilder checkersAndroid = GameDefinition.android(checkers);
		checkersAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_37";
		checkersAndroid.bundleId = "checkersru";
		checkersAndroid.variant = Variant.CHECKERS_WW;
		applyCheckers(checkersAndroid);
		builds[69] = checkersAndroid;
		GameDefinition.GameBuilder checkersIos = GameDefinition.ios(checkers);
		checkersIos.adMobAppId = "YOUR_ADMOB_APP_ID_38";
		checkersIos.variant = Variant.CHECKERS_WW;
		applyCheckers(checkersIos);
		// addTags accepts several tags in one call. Each market-specific iOS checkers build adds a
		// pair of tags here.
		checkersIos.addTags("firebaseCheckersRussianIOS", "checkersRussian");
		checkersIos.bundleId = "ioscheckersfree.ru";
		builds[70] = checkersIos;

		GameDefinition.GameBuilder frenchCheckersIos = GameDefinition.iosForMarket(checkers, Market.FRENCH, null);
		frenchCheckersIos.adMobAppId = "YOUR_ADMOB_APP_ID_39";
		frenchCheckersIos.variant = Variant.CHECKERS_INTL;
		applyInternationalCheckers(frenchCheckersIos);
		frenchCheckersIos.addTags("firebaseCheckersFrenchIOS", "checkersFrench");
		frenchCheckersIos.bundleId = "ioscheckersfree.fr";
		builds[71] = frenchCheckersIos;
		GameDefinition.GameBuilder thaiCheckersIos = GameDefinition.iosForMarket(checkers, Market.THAI, null);
		thaiCheckersIos.adMobAppId = "YOUR_ADMOB_APP_ID_40";
		thaiCheckersIos.variant = Variant.CHECKERS_THAI;
		applyCheckers(thaiCheckersIos);
		thaiCheckersIos.addTags("firebaseCheckersThaiIOS", "checkersThai");
		thaiCheckersIos.bundleId = "ioscheckersfree2.th";
		builds[72] = thaiCheckersIos;
		GameDefinition.GameBuilder americanCheckersIos = GameDefinition.iosForMarket(checkers, Market.AMERICAN, null);
		americanCheckersIos.adMobAppId = "YOUR_ADMOB_APP_ID_41";
		americanCheckersIos.variant = Variant.CHECKERS_AMERICAN;
		applyCheckers(americanCheckersIos);
		americanCheckersIos.addTags("firebaseCheckersAmericanIOS", "checkersAmerican");
		americanCheckersIos.bundleId = "us.checkers";
		builds[73] = americanCheckersIos;
		GameDefinition.GameBuilder thaiCheckersGoogle = GameDefinition.create(checkers, Market.THAI, Platform.GOOGLE);
		// addMarket is passed the builder's own market field, THAI here. The Spanish, Italian,
		// French and Dutch Google builds do the same, while the American, Brazilian and German
		// Google builds skip it.
		thaiCheckersGoogle.addMarket(thaiCheckersGoogle.market);
		thaiCheckersGoogle.adMobAppId = "YOUR_ADMOB_APP_ID_42";
		thaiCheckersGoogle.bundleId = "thai.checkers";
		thaiCheckersGoogle.variant = Variant.CHECKERS_THAI;
		applyCheckers(thaiCheckersGoogle);
		thaiCheckersGoogle.addTags("checkersThai");
		builds[74] = thaiCheckersGoogle;
		GameDefinition.GameBuilder spanishCheckersGoogle = GameDefinition.create(checkers, Market.SPANISH, Platform.GOOGLE);
		spanishCheckersGoogle.addMarket(spanishCheckersGoogle.market);
		spanishCheckersGoogle.variant = Variant.CHECKERS_SPANISH;
		applyItalianSpanishCheckers(spanishCheckersGoogle);
		builds[75] = spanishCheckersGoogle;
		// The Amazon checkers builds set only a variant and a rules tag, with no ad app id or
		// bundle id.
		GameDefinition.GameBuilder spanishCheckersAmazon = GameDefinition.create(checkers, Market.SPANISH, Platform.AMAZON);
		spanishCheckersAmazon.variant = Variant.CHECKERS_SPANISH;
		applyItalianSpanishCheckers(spanishCheckersAmazon);
		builds[76] = spanishCheckersAmazon;
		GameDefinition.GameBuilder americanCheckersGoogle = GameDefinition.create(checkers, Market.AMERICAN, Platform.GOOGLE);
		americanCheckersGoogle.bundleId = "us.checkers";
		americanCheckersGoogle.adMobAppId = "YOUR_ADMOB_APP_ID_43";
		americanCheckersGoogle.variant = Variant.CHECKERS_AMERICAN;
		applyCheckers(americanCheckersGoogle);
		americanCheckersGoogle.addTags("checkersAmerican");
		builds[77] = americanCheckersGoogle;
		GameDefinition.GameBuilder americanCheckersAmazon = GameDefinition.create(checkers, Market.AMERICAN, Platform.AMAZON);
		applyCheckers(americanCheckersAmazon);
		americanCheckersAmazon.variant = Variant.CHECKERS_AMERICAN;
		builds[78] = americanCheckersAmazon;
		// There is one HTML checkers build per market, from American to Thai. None of them sets an
		// ad app id or bundle id.
		GameDefinition.GameBuilder americanCheckersHtml = GameDefinition.create(checkers, Market.AMERICAN, Platform.HTML);
		americanCheckersHtml.variant = Variant.CHECKERS_AMERICAN;
		applyCheckers(americanCheckersHtml);
		builds[79] = americanCheckersHtml;
		GameDefinition.GameBuilder italianCheckersHtml = GameDefinition.create(checkers, Market.ITALIAN, Platform.HTML);
		italianCheckersHtml.variant = Variant.CHECKERS_ITALIAN;
		applyItalianSpanishCheckers(italianCheckersHtml);
		builds[80] = italianCheckersHtml;
		GameDefinition.GameBuilder russianCheckersHtml = GameDefinition.create(checkers, Market.RUSSIAN, Platform.HTML);
		russianCheckersHtml.variant = Variant.CHECKERS_WW;
		applyCheckers(russianCheckersHtml);
		builds[81] = russianCheckersHtml;
		GameDefinition.GameBuilder spanishCheckersHtml = GameDefinition.create(checkers, Market.SPANISH, Platform.HTML);
		spanishCheckersHtml.variant = Variant.CHECKERS_SPANISH;
		applyItalianSpanishCheckers(spanishCheckersHtml);
		builds[82] = spanishCheckersHtml;
		GameDefinition.GameBuilder brazilianCheckersHtml = GameDefinition.create(checkers, Market.BRAZILIAN, Platform.HTML);
		brazilianCheckersHtml.variant = Variant.CHECKERS_BRAZILIAN;
		applyCheckers(brazilianCheckersHtml);
		builds[83] = brazilianCheckersHtml;
		GameDefinition.GameBuilder frenchCheckersHtml = GameDefinition.create(checkers, Market.FRENCH, Platform.HTML);
		frenchCheckersHtml.variant = Variant.CHECKERS_INTL;
		applyInternationalCheckers(frenchCheckersHtml);
		builds[84] = frenchCheckersHtml;
		GameDefinition.GameBuilder germanCheckersHtml = GameDefinition.create(checkers, Market.GERMAN, Platform.HTML);
		germanCheckersHtml.variant = Variant.CHECKERS_GERMAN;
		applyCheckers(germanCheckersHtml);
		builds[85] = germanCheckersHtml;
		GameDefinition.GameBuilder thaiCheckersHtml = GameDefinition.create(checkers, Market.THAI, Platform.HTML);
		thaiCheckersHtml.variant = Variant.CHECKERS_THAI;
		applyCheckers(thaiCheckersHtml);
		builds[86] = thaiCheckersHtml;
		GameDefinition.GameBuilder brazilianCheckersGoogle = GameDefinition.create(checkers, Market.BRAZILIAN, Platform.GOOGLE);
		brazilianCheckersGoogle.variant = Variant.CHECKERS_BRAZILIAN;
		applyCheckers(brazilianCheckersGoogle);
		builds[87] = brazilianCheckersGoogle;
		GameDefinition.GameBuilder italianCheckersGoogle = GameDefinition.create(checkers, Market.ITALIAN, Platform.GOOGLE);
		italianCheckersGoogle.addMarket(italianCheckersGoogle.market);
		italianCheckersGoogle.variant = Variant.CHECKERS_ITALIAN;
		applyItalianSpanishCheckers(italianCheckersGoogle);
		italianCheckersGoogle.adMobAppId = "YOUR_ADMOB_APP_ID_44";
		builds[88] = italianCheckersGoogle;
		GameDefinition.GameBuilder italianCheckersIos = GameDefinition.iosForMarket(checkers, Market.ITALIAN, null);
		italianCheckersIos.variant = Variant.CHECKERS_ITALIAN;
		applyItalianSpanishCheckers(italianCheckersIos);
		italianCheckersIos.adMobAppId = "YOUR_ADMOB_APP_ID_45";
		italianCheckersIos.addTags("firebaseCheckersItalianIOS", "checkersItalian");
		italianCheckersIos.bundleId = "dama.italiana";
		builds[89] = italianCheckersIos;
		GameDefinition.GameBuilder germanCheckersIos = GameDefinition.iosForMarket(checkers, Market.GERMAN, null);
		germanCheckersIos.variant = Variant.CHECKERS_GERMAN;
		applyCheckers(germanCheckersIos);
		germanCheckersIos.adMobAppId = "YOUR_ADMOB_APP_ID_46";
		germanCheckersIos.addTags("firebaseCheckersGermanIOS", "checkersGerman");
		germanCheckersIos.bundleId = "de.dame";
		builds[90] = germanCheckersIos;
		GameDefinition.GameBuilder spanishCheckersIos = GameDefinition.iosForMarket(checkers, Market.SPANISH, null);
		spanishCheckersIos.variant = Variant.CHECKERS_SPANISH;
		applyItalianSpanishCheckers(spanishCheckersIos);
		spanishCheckersIos.adMobAppId = "YOUR_ADMOB_APP_ID_47";
		spanishCheckersIos.addTags("firebaseCheckersSpanishIOS", "checkersSpanish");
		spanishCheckersIos.bundleId = "es.damas";
		builds[91] = spanishCheckersIos;
		GameDefinition.GameBuilder germanCheckersGoogle = GameDefinition.create(checkers, Market.GERMAN, Platform.GOOGLE);
		germanCheckersGoogle.variant = Variant.CHECKERS_GERMAN;
		applyCheckers(germanCheckersGoogle);
		builds[92] = germanCheckersGoogle;
		GameDefinition.GameBuilder frenchCheckersGoogle = GameDefinition.create(checkers, Market.FRENCH, Platform.GOOGLE);
		frenchCheckersGoogle.addMarket(frenchCheckersGoogle.market);
		frenchCheckersGoogle.variant = Variant.CHECKERS_INTL;
		applyInternationalCheckers(frenchCheckersGoogle);
		builds[93] = frenchCheckersGoogle;
		GameDefinition.GameBuilder dutchCheckersGoogle = GameDefinition.create(checkers, Market.DUTCH, Platform.GOOGLE);
		dutchCheckersGoogle.addMarket(dutchCheckersGoogle.market);
		dutchCheckersGoogle.variant = Variant.CHECKERS_INTL;
		applyInternationalCheckers(dutchCheckersGoogle);
		builds[94] = dutchCheckersGoogle;
		// builds[95] is the last checkers slot. The Dutch iOS build uses the international rules
		// like the French builds, with its own tag pair and bundle id.
		GameDefinition.GameBuilder dutchCheckersIos = GameDefinition.iosForMarket(checkers, Market.DUTCH, null);
		dutchCheckersIos.adMobAppId = "YOUR_ADMOB_APP_ID_48";
		dutchCheckersIos.variant = Variant.CHECKERS_INTL;
		applyInternationalCheckers(dutchCheckersIos);
		dutchCheckersIos.addTags("firebaseCheckersDutchIOS", "checkersDutch");
		dutchCheckersIos.bundleId = "ioscheckersfree.nl";
		builds[95] = dutchCheckersIos;

		GameType minesweeper = GameType.MINESWEEPER;
		GameDefinition.GameBuilder minesweeperIos = GameDefinition.ios(minesweeper);
		minesweeperIos.adMobAppId = "YOUR_ADMOB_APP_ID_49";
		minesweeperIos.bundleId = "iosminesweeperfree";
		builds[96] = minesweeperIos;
		GameDefinition.GameBuilder minesweeperAndroid = GameDefinition.android(minesweeper);
		minesweeperAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_50";
		minesweeperAndroid.serverName = "minesgame";
		builds[97] = minesweeperAndroid;
		// The alternate Android minesweeper build repeats minesweeperAndroid's ad app id and
		// server name. Neither Android build sets a bundle id.
		GameDefinition.GameBuilder minesweeperAndroidAlternate = GameDefinition.androidAlternate(minesweeper);
		minesweeperAndroidAlternate.adMobAppId = "YOUR_ADMOB_APP_ID_50";
		minesweeperAndroidAlternate.serverName = "minesgame";
		builds[98] = minesweeperAndroidAlternate;
		builds[99] = GameDefinition.web(minesweeper);
		builds[100] = GameDefinition.titled(minesweeper, "Minesweeper\u2122");
		builds[101] = GameDefinition.generic(minesweeper);

		GameType connectFour = GameType.CONNECT_FOUR;
		GameDefinition.GameBuilder connectFourIos = GameDefinition.ios(connectFour);
		connectFourIos.adMobAppId = "YOUR_ADMOB_APP_ID_51";
		connectFourIos.bundleId = "iosconnect4free";
		builds[102] = connectFourIos;
		// This is the only connect-four build with a server name and bundle id set alongside its
		// ad app id.
		GameDefinition.GameBuilder connectFourAndroid = GameDefinition.android(connectFour);
		connectFourAndroid.serverName = "fourinarow";
		connectFourAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_52";
		connectFourAndroid.bundleId = "connectfourde";
		builds[103] = connectFourAndroid;
		builds[104] = GameDefinition.generic(connectFour);
		builds[105] = GameDefinition.web(connectFour);
		builds[106] = GameDefinition.titled(connectFour, "4InARow\u2122");
		GameType sudoku = GameType.SUDOKU;
		GameDefinition.GameBuilder sudokuAndroid = GameDefinition.android(sudoku);
		sudokuAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_53";
		builds[107] = sudokuAndroid;
		builds[108] = GameDefinition.titled(sudoku, "Sudoku++");
		builds[109] = GameDefinition.generic(sudoku);
		// This second titled sudoku builder differs from builds[108] by its edition and background
		// tag. If both end up with the same market and platform, findGame returns builds[108]
		// because it comes first.
		GameDefinition.GameBuilder sudokuPremium = GameDefinition.titled(sudoku, "Sudoku\u2122");
		sudokuPremium.edition = "Premium";
		sudokuPremium.addTags("backgroundLightBlueAlternate");
		builds[110] = sudokuPremium;
		// windowsPackageName is set before configureWorldwide and title after it. So "Sudoku++"
		// replaces any title that configureWorldwide assigns.
		GameDefinition.GameBuilder sudokuWindows = GameDefinition.create(sudoku, Market.WORLDWIDE, Platform.WINDOWS);
		sudokuWindows.windowsPackageName = "38465ExampleStudio.Sudoku";
		GameDefinition.configureWorldwide(sudokuWindows);
		sudokuWindows.title = "Sudoku++";
		builds[111] = sudokuWindows;
		GameDefinition.GameBuilder sudokuIos = GameDefinition.ios(sudoku);
		sudokuIos.bundleId = "sudokuq";
		sudokuIos.adMobAppId = "YOUR_ADMOB_APP_ID_54";
		builds[112] = sudokuIos;
		builds[113] = GameDefinition.web(sudoku);

		GameType game2048 = GameType.GAME_2048;
		GameDefinition.GameBuilder game2048Android = GameDefinition.android(game2048);
		game2048Android.adMobAppId = "YOUR_ADMOB_APP_ID_55";
		builds[114] = game2048Android;
		GameDefinition.GameBuilder game2048Ios = GameDefinition.ios(game2048);
		game2048Ios.adMobAppId = "YOUR_ADMOB_APP_ID_56";
		// The bundle id is the plain string "2048" with no prefix, unlike most other iOS builds.
		game2048Ios.bundleId = "2048";
		builds[115] = game2048Ios;
		builds[116] = GameDefinition.titled(game2048, "2048\u2122");
		builds[117] = GameDefinition.web(game2048);
		builds[118] = GameDefinition.generic(game2048);

		GameType solitaire = GameType.SOLITAIRE;
		GameDefinition.GameBuilder solitaireAndroid = GameDefinition.android(solitaire);
		solitaireAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_57";
		builds[119] = solitaireAndroid;
		builds[120] = GameDefinition.titled(solitaire, "Solitaire\u2122");
		GameDefinition.GameBuilder solitaireIos = GameDefinition.ios(solitaire);
		solitaireIos.adMobAppId = "YOUR_ADMOB_APP_ID_58";
		builds[121] = solitaireIos;
		builds[122] = GameDefinition.web(solitaire);
		builds[123] = GameDefinition.generic(solitaire);
		// This Vietnamese-market build has a title written as Unicode escapes and a
		// market-specific tag. It is the only CATCH_PHRASE build.
		GameDefinition.GameBuilder catchPhrase = GameDefinition.forMarket(GameType.CATCH_PHRASE, Market.VIETNAMESE);
		catchPhrase.title = "B\u1eaft Ch\u1eef";
		catchPhrase.addTags("catchPhraseVietnamese");
		builds[124] = catchPhrase;
		// BUBBLE has a single titled build and nothing else.
		builds[125] = GameDefinition.titled(GameType.BUBBLE, "Bubble");
		GameType freeCell = GameType.FREECELL;
		GameDefinition.GameBuilder freeCellAndroid = GameDefinition.android(freeCell);
		freeCellAndroid.adMobAppId = "YOUR_ADMOB_APP_ID_59";
		builds[126] = freeCellAndroid;
		builds[127] = GameDefinition.titled(freeCell, "FreeCell\u2122");
		builds[128] = GameDefinition.web(freeCell);
		builds[129] = GameDefinition.generic(freeCell);
		// FreeCell iOS fills builds[130], the last index of the 131-slot array. A new build after
		// it needs both a bigger array and index 131.
		GameDefinition.GameBuilder freeCellIos = GameDefinition.ios(freeCell);
		freeCellIos.adMobAppId = "YOUR_ADMOB_APP_ID_60";
		builds[130] = freeCellIos;

		// Guava's ImmutableList.of overload that takes twelve elements plus a varargs array puts
		// builds after the twelve named builders, giving 12 + 131 = 143 entries. It throws
		// NullPointerException if any of them is null.
		configs = ImmutableList.of(chessGeneric, chessAndroid, easyChessAndroid, chessAndroidAlternate, chessIos,
			chessIosChinese, easyChessIos, chessWeb, chessTitled, caroAndroid, caroIos, gomokuIos, builds);

		// All configuration above is finished before this loop, so each GameDefinition is built
		// from a builder whose fields are already final for this catalog.
		ArrayList<GameDefinition> list = new ArrayList<>();
		for (GameDefinition.GameBuilder c : configs) {
			// Every definition is created with null as the second argument, and each is appended
			// in configs order to keep indexes aligned.
			list.add(new GameDefinition(c, null));
		}
		games = list;
	}

	/**
	 * Requires a GOMOKU builder, checked with Preconditions.checkArgument before the caro rule tag is added.
	 * Returns the same builder it was given.
	 */
	public static GameDefinition.GameBuilder applyCaro(GameDefinition.GameBuilder config) {
		Preconditions.checkArgument(config.gameType == GameType.GOMOKU);
		config.addTags(Rules.CARO);
		return config;
	}

	/**
	 * This works like applyCaro but adds the gomoku rules tag. It throws IllegalArgumentException
	 * for any builder whose type is not GOMOKU and returns the same builder so calls can be
	 * chained.
	 */
	public static GameDefinition.GameBuilder applyGomoku(GameDefinition.GameBuilder config) {
		Preconditions.checkArgument(config.gameType == GameType.GOMOKU);
		config.addTags(Rules.GOMOKU);
		return config;
	}

	/**
	 * This rejects non-CHECKERS builders with IllegalArgumentException, then adds the standard
	 * checkers tag used for the American, German, Brazilian, Thai and CHECKERS_WW variants.
	 */
	public static GameDefinition.GameBuilder applyCheckers(GameDefinition.GameBuilder config) {
		Preconditions.checkArgument(config.gameType == GameType.CHECKERS);
		config.addTags(Rules.CHECKERS);
		return config;
	}

	/**
	 * This has the same type check as applyCheckers but adds the shared Italian and Spanish rules
	 * tag. It is used for every CHECKERS_ITALIAN and CHECKERS_SPANISH build.
	 */
	public static GameDefinition.GameBuilder applyItalianSpanishCheckers(GameDefinition.GameBuilder config) {
		Preconditions.checkArgument(config.gameType == GameType.CHECKERS);
		config.addTags(Rules.CHECKERS_ITALIAN_SPANISH);
		return config;
	}

	/**
	 * This has the same type check but adds the international rules tag. It is used for every
	 * CHECKERS_INTL build, which here are the French and Dutch ones.
	 */
	public static GameDefinition.GameBuilder applyInternationalCheckers(GameDefinition.GameBuilder config) {
		Preconditions.checkArgument(config.gameType == GameType.CHECKERS);
		config.addTags(Rules.CHECKERS_INTERNATIONAL);
		return config;
	}

	/**
	 * This rejects any builder whose type is not REVERSI and adds the reversi rules tag. Every
	 * reversi build above goes through it.
	 */
	public static GameDefinition.GameBuilder applyReversi(GameDefinition.GameBuilder config) {
		Preconditions.checkArgument(config.gameType == GameType.REVERSI);
		config.addTags(Rules.REVERSI);
		return config;
	}

	/**
	 * This scans games in configs order and compares each key with ==. It returns the first
	 * definition matching all three keys, so an earlier build such as chessAndroid shadows a later
	 * one with equal keys. It returns null when nothing matches, so callers must handle null.
	 * Calling it first triggers the static initializer if the class has not loaded yet.
	 */
	public static GameDefinition findGame(GameType type, Market market, Platform platform) {
		for (GameDefinition c : games)
			if (c.gameType == type && c.market == market && c.platform == platform)
				return c;
		return null;
	}
}
