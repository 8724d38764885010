package com.LantaLix.gameswinzogoldgames;

/**
 * The Mind category's games.
 */
public class Mind extends CategoryGames {
}
