/*
 * Checks GameCatalog's two parallel lists: configs holds the builders and games holds the built
 * definitions, in the same order. It also checks findGame's lookup by game type, market and
 * platform, where null acts as an ordinary key value, and checks that the apply* helpers refuse
 * builders of the wrong game type.
 */
package games.catalog;

import static org.junit.jupiter.api.Assertions.*;

import config.Rules;
import org.junit.jupiter.api.Test;
import platform.Platform;

class GameCatalogTest {

	/**
	 * Finds a definition's builder by its index in games. This works only because the two lists
	 * stay aligned one-to-one.
	 */
	private static GameDefinition.GameBuilder builderOf(GameDefinition game) {
		return GameCatalog.configs.get(GameCatalog.games.indexOf(game));
	}

	@Test
	void everyBuilderBecomesTheDefinitionAtTheSameIndex() {
		// The catalog holds 143 entries. The builder and the definition at the same index must
		// share the same gameType, market and platform objects.
		assertEquals(143, GameCatalog.configs.size());
		assertEquals(143, GameCatalog.games.size());
		for (int i = 0; i < 143; i++) {
			GameDefinition.GameBuilder b = GameCatalog.configs.get(i);
			GameDefinition g = GameCatalog.games.get(i);
			assertSame(b.gameType, g.gameType);
			assertSame(b.market, g.market);
			assertSame(b.platform, g.platform);
		}
	}

	@Test
	void findGameReturnsTheFirstBuildOfTheTripleOrNull() {
		// Google Chinese Chess with a null market resolves to the build whose serverName is
		// xiangqi and whose bundleId is xiangqivn.
		GameDefinition.GameBuilder xiangqi = builderOf(GameCatalog.findGame(GameType.CHINESE_CHESS, null, Platform.GOOGLE));
		assertEquals("xiangqi", xiangqi.serverName);
		assertEquals("xiangqivn", xiangqi.bundleId);
		// builds[108] (Sudoku++) and builds[110] (Sudoku Premium) share a triple: the first wins.
		assertEquals("Sudoku++", builderOf(GameCatalog.findGame(GameType.SUDOKU, null, null)).title);
		// When no build has the triple, findGame gives null instead of throwing.
		assertNull(GameCatalog.findGame(GameType.CHESS, Market.DUTCH, Platform.WINDOWS));
		// The Spanish iOS checkers build carries the Italian-Spanish rules like the other Spanish builds.
		assertTrue(builderOf(GameCatalog.findGame(GameType.CHECKERS, Market.SPANISH, Platform.IOS)).tags
				.contains(Rules.CHECKERS_ITALIAN_SPANISH));
	}

	@Test
	void tagHelpersRefuseABuilderOfTheWrongGameType() {
		// applyCaro rejects a chess builder and applyCheckers rejects a reversi builder, both with
		// IllegalArgumentException. applyReversi accepts its own type, adds Rules.REVERSI and
		// returns the builder.
		assertThrows(IllegalArgumentException.class, () -> GameCatalog.applyCaro(GameDefinition.ios(GameType.CHESS)));
		assertThrows(IllegalArgumentException.class, () -> GameCatalog.applyCheckers(GameDefinition.web(GameType.REVERSI)));
		assertTrue(GameCatalog.applyReversi(GameDefinition.web(GameType.REVERSI)).tags.contains(Rules.REVERSI));
	}
}
