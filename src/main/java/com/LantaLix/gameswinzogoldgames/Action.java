package com.LantaLix.gameswinzogoldgames;

/**
 * The Action category's games.
 */
public class Action extends CategoryGames {
}
