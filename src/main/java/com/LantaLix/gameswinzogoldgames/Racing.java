package com.LantaLix.gameswinzogoldgames;

/**
 * The Racing category's games.
 */
public class Racing extends CategoryGames {
}
