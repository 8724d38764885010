package com.LantaLix.gameswinzogoldgames;

/**
 * The GK_Quiz category's games.
 */
public class GK_Quiz extends CategoryGames {
}
