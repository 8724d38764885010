package com.LantaLix.gameswinzogoldgames;

/**
 * The Classic category's games.
 */
public class Classic extends CategoryGames {
}
