/*
 * Describes catalog game builds. Static factories create a mutable GameBuilder preset with a game
 * type and, optionally, a market and platform; callers then fill in slugs, ids, titles, markets
 * and tags, and the GameDefinition constructor copies only type, market and platform out of it.
 * Builder fields are public and unchecked, so a null market or platform means none was set.
 */
package games.catalog;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import platform.Platform;

/** One finished game build of the catalog: its game type, market and platform. */
public final class GameDefinition {
	public final GameType gameType;
	public final Market market;
	public final Platform platform;
	/** Null for catalog entries. */
	public final Object extra;

	/**
	 * Only gameType, market and platform are kept; every other builder field, tags included, stays
	 * behind in the builder.
	 */
	public GameDefinition(GameBuilder builder, Object extra) {
		this.gameType = builder.gameType;
		this.market = builder.market;
		this.platform = builder.platform;
		this.extra = extra;
	}

	/** A build for no particular market or platform. */
	public static GameBuilder generic(GameType gameType) {
		return new GameBuilder(gameType);
	}

	/**
	 * Every platform-specific factory below goes through here, leaving slug and the other strings
	 * null.
	 */
	public static GameBuilder create(GameType gameType, Market market, Platform platform) {
		GameBuilder builder = new GameBuilder(gameType);
		builder.market = market;
		builder.platform = platform;
		return builder;
	}

	/**
	 * Platform stays null, so the build targets a market on no particular platform.
	 */
	public static GameBuilder forMarket(GameType gameType, Market market) {
		return create(gameType, market, null);
	}

	public static GameBuilder android(GameType gameType) {
		return create(gameType, null, Platform.GOOGLE);
	}

	public static GameBuilder androidNamed(GameType gameType, String slug) {
		GameBuilder builder = android(gameType);
		builder.slug = slug;
		return builder;
	}

	/** The second Android listing: it shares its bundle id with the Google build, so another store. */
	public static GameBuilder androidAlternate(GameType gameType) {
		return create(gameType, null, Platform.AMAZON);
	}

	public static GameBuilder ios(GameType gameType) {
		return create(gameType, null, Platform.IOS);
	}

	/**
	 * Both market and slug may be null; iosNamed passes null for the market.
	 */
	public static GameBuilder iosForMarket(GameType gameType, Market market, String slug) {
		GameBuilder builder = create(gameType, market, Platform.IOS);
		builder.slug = slug;
		return builder;
	}

	public static GameBuilder iosNamed(GameType gameType, String slug) {
		return iosForMarket(gameType, null, slug);
	}

	public static GameBuilder web(GameType gameType) {
		return create(gameType, null, Platform.HTML);
	}

	public static GameBuilder titled(GameType gameType, String title) {
		GameBuilder builder = generic(gameType);
		builder.title = title;
		return builder;
	}

	/** Makes the build worldwide: the WORLDWIDE market, sold in every market. */
	public static void configureWorldwide(GameBuilder builder) {
		// Overwrites any market set before, and adds every Market constant, so the markets set
		// ends up full whatever it held.
		builder.market = Market.WORLDWIDE;
		builder.markets.addAll(EnumSet.allOf(Market.class));
	}

	/** The mutable settings of one build, turned into a GameDefinition by GameCatalog. */
	public static final class GameBuilder {
		public final GameType gameType;
		public Market market;
		public Platform platform;
		public String slug;
		public String serverName;
		public String adMobAppId;
		public String bundleId;
		public String title;
		public String edition;
		public String windowsPackageName;
		public Variant variant;
		public final Map<Market, String> marketTitles = new EnumMap<>(Market.class);
		/**
		 * An EnumSet, so duplicates are dropped and iteration follows declaration order, not
		 * insertion order.
		 */
		public final Set<Market> markets = EnumSet.noneOf(Market.class);
		/**
		 * Insertion-ordered with duplicates dropped; adding a tag twice keeps its first position.
		 */
		public final Set<String> tags = new LinkedHashSet<>();

		/**
		 * Package-private: builders are made only through the static factories or other code in
		 * this package.
		 */
		GameBuilder(GameType gameType) {
			this.gameType = gameType;
		}

		public void addTags(String... tags) {
			Collections.addAll(this.tags, tags);
		}

		public void addMarket(Market market) {
			markets.add(market);
		}
	}
}
