package com.LantaLix.gameswinzogoldgames;

/**
 * The Cards category's games.
 */
public class Cards extends CategoryGames {
}
