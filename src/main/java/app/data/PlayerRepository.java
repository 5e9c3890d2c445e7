/*
 * Declares the player, transfer and level reads; getPlayers returns holders for one main level,
 * and a holder's player may be absent.
 */
package app.data;

import app.data.model.PlayerHolder;
import app.data.model.PlayerWithTransfers;
import app.data.model.TransferWithTeam;

import java.util.List;

/** The player, transfer, team and country reads; {@link PlayerDaoImpl} runs them. */
public interface PlayerRepository {
    List<PlayerHolder> getPlayers(int mainLevel);

    PlayerWithTransfers getPlayerWithTransfers(int playerId);

    List<TransferWithTeam> getTransfers();
}
