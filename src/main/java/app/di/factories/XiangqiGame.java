/*
 * Implements a Xiangqi rules engine with mystery pieces, which move as the piece type of the cell
 * they stand on until their first move reveals a real type. Moves are generated per piece in
 * legalMovesFrom, filtered by isLegal, which tentatively applies each move and asks isAttacked and
 * areGeneralsFacing. applyMove updates the board, material and remaining reveal counts, then
 * recordPosition derives the side to move from the move count and appends a Snapshot that undo
 * restores. Each SideState tracks its general's cell, which isLegal, recordPosition and
 * getCheckedCell read instead of searching the board.
 */
package app.di.factories;

import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceTypeNoColor;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import app.state.GameState;
import app.grid.Board;
import app.grid.BoardReader;
import engine.AbstractGame;
import geometry.Direction;
import geometry.Offset;
import app.injection.Injector;
import app.injection.Logger;
import app.outcome.GameOutcome;
import app.model.PieceTypeFactory;
import app.model.PieceTypeRef;
import random.RandomPicker;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/** Xiangqi game state with mystery pieces. */
public class XiangqiGame
    extends AbstractGame<MxiangqiPieceType, MxiangqiPieceMove>
    implements MxiangqiState, GameState {

  // Board size of 10x9.
  public static final Dimension BOARD_SIZE = Dimension.of(10, 9);

  /**
   * Diagonal pairs that fan out from each orthogonal horse leg; the HORSE case picks one pair per
   * leg direction.
   */
  public static final Direction[] LEFT_DIAGONALS = {
      Direction.UP_LEFT,
      Direction.DOWN_LEFT};
  public static final Direction[] RIGHT_DIAGONALS = {
      Direction.UP_RIGHT,
      Direction.DOWN_RIGHT};
  public static final Direction[] UP_DIAGONALS = {
      Direction.UP_LEFT,
      Direction.UP_RIGHT};
  public static final Direction[] DOWN_DIAGONALS = {
      Direction.DOWN_LEFT,
      Direction.DOWN_RIGHT};

  public final BoardInitializer setup;
  public final Logger logger;
  /**
   * One snapshot per recorded position, including the starting one, so the last entry always
   * describes the current position.
   */
  public final List<Snapshot> history = new ArrayList<>();
  /**
   * Recomputed from the parity of playedMoves in recordPosition and undo rather than toggled, so
   * it cannot drift from the move list.
   */
  public GameSide turn;
  /**
   * Whether the side to move has its general attacked, as computed by the latest recordPosition or
   * restored by undo.
   */
  public boolean checked;
  public SideState firstSide;
  public SideState secondSide;

  public XiangqiGame(BoardInitializer setup,
                     PieceTypeFactory<MxiangqiPieceType> pieceTypeFactory,
                     Injector injector) {
    // The board and move list are handed to the superclass; restart or openChallenge has to run
    // before play so that the generals, material and first snapshot are set.
    super(pieceTypeFactory, new Board<>(new MxiangqiPieceType.Factory(), BOARD_SIZE), new ArrayList<>());

    this.setup = setup;
    logger = injector.getLogger(XiangqiGame.class);
    turn = GameSide.FIRST;
    checked = false;
    firstSide = new SideState();
    secondSide = new SideState();
  }

  // Piece type that a mystery piece on the given cell moves as.
  public static MxiangqiPieceTypeNoColor typeByPosition(Cell cell) {
    // Row checks come first, so a mystery piece on row 2, column 1 moves as a cannon, not a horse.
    // Column 4 outside rows 2, 3, 6 and 7 yields null, which legalMovesFrom treats as having no
    // moves. Because applyMove reveals a mystery piece as soon as it moves, an unrevealed one is
    // still on the cell this lookup uses.
    if (cell.getRow() == 3 || cell.getRow() == 6)
      return MxiangqiPieceTypeNoColor.SOLDIER;
    if (cell.getRow() == 2 || cell.getRow() == 7)
      return MxiangqiPieceTypeNoColor.CANNON;
    if (cell.getColumn() == 0 || cell.getColumn() == 8)
      return MxiangqiPieceTypeNoColor.CHARIOT;
    if (cell.getColumn() == 1 || cell.getColumn() == 7)
      return MxiangqiPieceTypeNoColor.HORSE;
    if (cell.getColumn() == 2 || cell.getColumn() == 6)
      return MxiangqiPieceTypeNoColor.ELEPHANT;
    if (cell.getColumn() == 3 || cell.getColumn() == 5)
      return MxiangqiPieceTypeNoColor.ADVISOR;
    return null;
  }

  /**
   * Returns true once the soldier is on the opponent's half: rows 5 and up for the first side,
   * rows 4 and down for the second.
   */
  public static boolean hasCrossedRiver(GameSide side, Cell soldier) {
    return side == GameSide.FIRST
           ? soldier.getRow() >= 5
           : soldier.getRow() <= 4;
  }

  // May optionally populate 'attackers' with the attacking squares.
  public static boolean isAttacked(Cell cell, GameSide side, BoardReader boardReader,
                                   List<Cell> attackers) {
    // Here 'side' is the defender; only pieces of the other side count. Checks run from cheapest
    // to costliest and return early once an attack is found and no attacker list is wanted.
    Board<MxiangqiPieceType> pieceBoard = (Board<MxiangqiPieceType>) boardReader;
    boolean isAttacked = false;

    // Generals, advisors and soldiers attack in a single step.
    for (Direction direction : Direction.ALL) {
      Cell to = cell.apply(direction);
      if (!isOnBoard(to)) continue;

      MxiangqiPieceType piece = pieceBoard.get(to);
      if (piece == null) continue;
      if (piece.getSide() == side) continue;
      var type = MxiangqiPieceTypeNoColor.from(piece);
      // An unrevealed piece attacks like the type of its current cell; for revealed pieces this
      // stays null and only the real type matters.
      var mysteryType = type == MxiangqiPieceTypeNoColor.MYSTERY
                        ? typeByPosition(to)
                        : null;

      boolean attacks = false;
      if (type == MxiangqiPieceTypeNoColor.GENERAL) {
        // A general attacks only orthogonally and only onto a cell inside the palace.
        attacks = isInPalace(cell) &&
                  (direction == Direction.LEFT || direction == Direction.RIGHT ||
                      direction == Direction.UP || direction == Direction.DOWN);
      } else if (type == MxiangqiPieceTypeNoColor.ADVISOR ||
                 mysteryType == MxiangqiPieceTypeNoColor.ADVISOR) {
        // A real advisor attacks any diagonal neighbour, while a mystery advisor counts only when
        // the attacked cell lies in the palace.
        attacks = (
            (mysteryType != MxiangqiPieceTypeNoColor.ADVISOR || isInPalace(cell)) &&
            (direction == Direction.UP_LEFT || direction == Direction.UP_RIGHT ||
                direction == Direction.DOWN_LEFT || direction == Direction.DOWN_RIGHT));
      } else if (type == MxiangqiPieceTypeNoColor.SOLDIER ||
                 mysteryType == MxiangqiPieceTypeNoColor.SOLDIER) {
        // An attacking soldier of the first side stands one step DOWN from the target and moves
        // UP, and the reverse for the second side. Sideways attacks need the attacker itself to
        // have crossed the river.
        attacks = (side == GameSide.SECOND && direction == Direction.DOWN) ||
                  (side == GameSide.FIRST && direction == Direction.UP) ||
                  (hasCrossedRiver(side.opponent(), to) &&
                      (direction == Direction.LEFT || direction == Direction.RIGHT));
      }
      if (attacks) {
        isAttacked = true;
        if (attackers == null) break;
        attackers.add(to);
      }
    }
    if (isAttacked) return true;

    // Horse attacks in an L pattern.
    for (Direction direction : Direction.DIAGONALS) {
      Cell to = cell.apply(direction);
      if (!pieceBoard.contains(to) || !pieceBoard.isEmpty(to)) continue;
      for (Direction directionTo : (
          direction == Direction.UP_LEFT ? ImmutableList.of(Direction.UP, Direction.LEFT) :
              direction == Direction.UP_RIGHT ? ImmutableList.of(Direction.UP, Direction.RIGHT) :
                  direction == Direction.DOWN_LEFT ? ImmutableList.of(Direction.DOWN, Direction.LEFT) :
                      direction == Direction.DOWN_RIGHT ? ImmutableList.of(Direction.DOWN, Direction.RIGHT)
                      : null)) {
        Cell toTo = to.apply(directionTo);
        if (!isOnBoard(toTo)) continue;
        var piece = pieceBoard.get(toTo);
        if (piece == null) continue;
        if (piece.getSide() == side) continue;
        var type = MxiangqiPieceTypeNoColor.from(piece);
        var mysteryType = type == MxiangqiPieceTypeNoColor.MYSTERY
                          ? typeByPosition(toTo)
                          : null;
        boolean attacks = type == MxiangqiPieceTypeNoColor.HORSE ||
                          mysteryType == MxiangqiPieceTypeNoColor.HORSE;
        if (attacks) {
          isAttacked = true;
          if (attackers == null) break;
          attackers.add(toTo);
        }
      }
    }
    if (isAttacked) return true;

    // Elephant attacks diagonally by jumping two squares.
    for (Direction direction : Direction.DIAGONALS) {
      Cell to = cell.apply(direction);
      if (!pieceBoard.contains(to) || !pieceBoard.isEmpty(to)) continue;
      Cell toTo = to.apply(direction);
      if (!isOnBoard(toTo)) continue;
      var piece = pieceBoard.get(toTo);
      if (piece == null) continue;
      if (piece.getSide() == side) continue;
      var type = MxiangqiPieceTypeNoColor.from(piece);
      var mysteryType = type == MxiangqiPieceTypeNoColor.MYSTERY
                        ? typeByPosition(toTo)
                        : null;
      boolean attacks = type == MxiangqiPieceTypeNoColor.ELEPHANT ||
                        mysteryType == MxiangqiPieceTypeNoColor.ELEPHANT;
      if (attacks) {
        isAttacked = true;
        if (attackers == null) break;
        attackers.add(toTo);
      }
    }
    if (isAttacked) return true;

    // Chariot attacks along an orthogonal; cannon attacks over one hurdle.
    directions:
    for (Direction direction : Direction.ORTHOGONALS) {
      // Scans outward; the first piece met is either an enemy chariot, which attacks, or becomes
      // the hurdle. After the hurdle, only an enemy cannon can attack, and any other piece ends
      // the ray.
      boolean foundHurdle = false;
      Cell to = cell;
      while (true) {
        to = to.apply(direction);
        if (!isOnBoard(to)) break;
        MxiangqiPieceType piece = pieceBoard.get(to);
        // Empty cells do not stop the ray.
        if (piece == null) continue;
        var type = MxiangqiPieceTypeNoColor.from(piece);
        var mysteryType = type == MxiangqiPieceTypeNoColor.MYSTERY
                          ? typeByPosition(to)
                          : null;
        if (foundHurdle) {
          if (piece.getSide() == side) break;
          if (type != MxiangqiPieceTypeNoColor.CANNON &&
              mysteryType != MxiangqiPieceTypeNoColor.CANNON) break;
        }
        boolean attacks = piece.getSide() != side &&
                          (foundHurdle ||
                              type == MxiangqiPieceTypeNoColor.CHARIOT ||
                              mysteryType == MxiangqiPieceTypeNoColor.CHARIOT);
        if (attacks) {
          isAttacked = true;
          // Without an attacker list, one attack is enough, so the labelled break leaves all four
          // rays at once.
          if (attackers == null) break directions;
          attackers.add(to);
        }
        foundHurdle = true;
      }
    }

    return isAttacked;
  }

  public static boolean isOnBoard(Cell to) {
    return BOARD_SIZE.isValid(to);
  }

  public static boolean isInPalace(Cell cell) {
    // Covers both palaces: columns 3 to 5, on rows 0 to 2 or rows 7 to 9.
    return cell.getColumn() >= 3 && cell.getColumn() <= 5 &&
           (cell.getRow() <= 2 || cell.getRow() >= 7);
  }

  // Checks whether the generals are facing each other.
  public final boolean areGeneralsFacing(BoardReader boardReader, Cell ownGeneral, Cell opponentGeneral) {
    Offset unitDirection;
    // Check that the generals are lined up.
    {
      // Reduces the offset between the generals to a unit step. Example: generals at (0,4) and
      // (9,4) give offset (9,0) and divisor 9, so the step is (1,0). Offsets that are not on one
      // row, one column or an exact diagonal leave a remainder and yield null.
      var offset = Offset.of(
          opponentGeneral.getRow() - ownGeneral.getRow(),
          opponentGeneral.getColumn() - ownGeneral.getColumn());
      int divisor = Math.max(Math.abs(offset.row), Math.abs(offset.column));
      if (divisor == 0 ||
          offset.row % divisor != 0 || offset.column % divisor != 0) {
        unitDirection = null;
      } else {
        unitDirection = Offset.of(
            offset.row / divisor, offset.column / divisor);
      }
    }
    Direction direction = null;
    if (unitDirection != null)
      for (Direction checkingDirection : Direction.ALL)
        if (checkingDirection.offset.equals(unitDirection)) {
          direction = checkingDirection;
          break;
        }
    // Only a line whose unit step matches Direction.UP is checked; any other alignment reports the
    // generals as not facing.
    if (direction != Direction.UP)
      return false;

    Offset offset = direction.offset;
    Board<MxiangqiPieceType> pieceBoard = (Board<MxiangqiPieceType>) boardReader;
    // Walks from the own general towards the other one; reaching it over empty cells only means
    // they face each other, and any piece in between stops the walk.
    do {
      ownGeneral = ownGeneral.apply(direction);
      if (!BOARD_SIZE.isValid(ownGeneral))
        return false;
      if (ownGeneral.equals(opponentGeneral))
        return true;
    } while (pieceBoard.isEmpty(ownGeneral));
    // A piece stands between the generals.
    MxiangqiPieceTypeNoColor.from(pieceBoard.get(ownGeneral));
    return false;
  }

  public void applyMove(MxiangqiPieceMove pieceMove) {
    // The capture is read before the move overwrites the target cell, and its value comes off the
    // owner's material.
    var captured = board.get(pieceMove.getToCell());
    if (captured != null) {
      var sideState = captured.getSide() == GameSide.FIRST
                      ? firstSide
                      : secondSide;
      @SuppressWarnings("ConstantConditions")
      var remove = PieceValues.pieceValue(
          MxiangqiPieceTypeNoColor.from(captured));
      sideState.material -= remove;
    }
    board.move(pieceMove.getFromCell(), pieceMove.getToCell());
    MxiangqiPieceType piece = board.get(pieceMove.getToCell());
    // Keeps the stored general cells current, since legality and check tests use them instead of
    // searching the board.
    if (piece == MxiangqiPieceType.RED_GENERAL)
      firstSide.kingCell = pieceMove.getToCell();
    if (piece == MxiangqiPieceType.BLACK_GENERAL)
      secondSide.kingCell = pieceMove.getToCell();
    var mysteryTurn = (MxiangqiPieceTypeNoColor) null;
    if (piece == MxiangqiPieceType.RED_MYSTERY) {
      // A revealed type supplied with the move is used as given; otherwise one is drawn at random
      // from the side's remaining counts. Either way that count drops by one and the mystery piece
      // on the board is replaced by the real piece.
      mysteryTurn = pieceMove.getMysteryTurn() != null ? pieceMove.getMysteryTurn() : firstSide.drawMysteryType();
      board.set(pieceMove.getToCell(), mysteryTurn.to(GameSide.FIRST));
      firstSide.pieceCounts[mysteryTurn.ordinal()]--;
    } else if (piece == MxiangqiPieceType.BLACK_MYSTERY) {
      mysteryTurn = pieceMove.getMysteryTurn() != null ? pieceMove.getMysteryTurn() : secondSide.drawMysteryType();
      board.set(pieceMove.getToCell(), mysteryTurn.to(GameSide.SECOND));
      secondSide.pieceCounts[mysteryTurn.ordinal()]--;
    }
    // The move is recorded with the revealed type, and recordPosition then flips the turn through
    // the new move count and stores a snapshot.
    playedMoves.add(pieceMove.withMysteryTurn(mysteryTurn));
    recordPosition();
  }

  // Returns whether the move leaves the own general safe.
  public final boolean isLegal(MxiangqiPieceMove pieceMove) {
    if (isIllegalTarget(pieceMove)) return false;
    // The general cell is taken before the move; a general's own moves are checked separately in
    // legalMovesFrom with its new cell.
    Cell ownGeneral = generalCell(turn);
    /* Test the move by temporarily applying it, checking that the own
    general is not attacked and the generals do not face each other,
    and then backing out the move. */
    int fromBackup = board.getIndex(pieceMove.getFromCell());
    int toBackup = board.getIndex(pieceMove.getToCell());
    board.setIndex(pieceMove.getToCell(), fromBackup);
    board.setIndex(pieceMove.getFromCell(), -1);
    boolean isLegal = !isAttacked(ownGeneral, turn, board, null) &&
                      !areGeneralsFacing(board, firstSide.kingCell, secondSide.kingCell);
    board.setIndex(pieceMove.getToCell(), toBackup);
    board.setIndex(pieceMove.getFromCell(), fromBackup);
    return isLegal;
  }

  public final void recordPosition() {
    // An even move count means the first side is to move: zero moves after restart gives FIRST.
    turn = (playedMoves.size() % 2 == 0) ? GameSide.FIRST : GameSide.SECOND;
    //noinspection RedundantTypeArguments
    List<Cell> attackers = new ArrayList<Cell>();
    // A list is passed so every attacker is collected rather than stopping at the first one.
    checked = isAttacked(generalCell(turn), turn, board, attackers);
    // The board and both side states are copied so later moves cannot alter the stored snapshot.
    history.add(new Snapshot(
        board.copy(),
        firstSide.copy(),
        secondSide.copy(),
        checked));
  }

  @Override
  public GameSide getTurn() {
    return turn;
  }

  @Override
  public boolean undo() {
    // With no moves there is nothing to take back. Otherwise the last move and its snapshot are
    // dropped, and the snapshot now last holds the position to restore.
    if (playedMoves.isEmpty()) return false;
    playedMoves.remove(playedMoves.size() - 1);
    history.remove(history.size() - 1);
    // History must still hold the starting snapshot written by restart or openChallenge; if it is
    // gone this throws.
    if (history.isEmpty()) throw new NoSuchElementException();
    Snapshot snapshot = history.get(history.size() - 1); // Last in the history is the current state.
    // Restore the board from the snapshot.
    Board<MxiangqiPieceType> saved = snapshot.board;
    // The board is restored in place by copying its arrays, so the board object itself stays the
    // same; the sizes must match for the copy.
    Preconditions.checkArgument(board.size == saved.size);
    board.pieceCount = saved.pieceCount;
    board.cells.copyFrom(saved.cells);
    board.indices.copyFrom(saved.indices);
    // Side states are copied again so that further play does not change the stored snapshot.
    firstSide = snapshot.firstState.copy();
    secondSide = snapshot.secondState.copy();
    checked = snapshot.checked;
    turn = (playedMoves.size() % 2 == 0) ? GameSide.FIRST : GameSide.SECOND;
    return true;
  }

  @Override
  public MxiangqiState copy() {
    // Delegates to the copy constructor.
    return new XiangqiGame(this);
  }

  @Override
  public GameOutcome getOutcome() {
    // Stopping after the first legal move is enough to know whether any exist. With none, the side
    // to move loses whether or not it is in check.
    boolean stalemate = allLegalMoves(true).isEmpty();
    boolean checkmate = checked && stalemate;
    if (checkmate) return GameOutcome.win(turn.opponent());
    if (stalemate) return GameOutcome.win(turn.opponent());
    return GameOutcome.ONGOING;
  }

  @Override
  public boolean isValidMove(PieceMove inputMove) {
    var pieceMove = (MxiangqiPieceMove) inputMove;
    Cell from = pieceMove.getFromCell();
    var piece = board.get(from);
    // Only a piece of the side to move may be chosen.
    if (piece == null || piece.getSide() != turn) return false;
    var type = MxiangqiPieceTypeNoColor.from(piece);
    // A requested reveal type is allowed only for a mystery piece and only while that side still
    // has a piece of that type left to reveal.
    if (pieceMove.getMysteryTurn() != null)
      if (type != MxiangqiPieceTypeNoColor.MYSTERY ||
          (turn == GameSide.FIRST ? firstSide : secondSide).pieceCounts[
              pieceMove.getMysteryTurn().ordinal()] == 0) return false;
    // The target must match one of the generated legal moves from the source cell.
    for (var move : legalMovesFrom(from)) {
      if (move.getToCell().equals(pieceMove.getToCell()))
        return true;
    }
    return false;
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void restart() {
    playedMoves.clear();
    history.clear();
    turn = GameSide.FIRST;
    // Order matters: the board is filled first, then the generals are located and material is
    // summed from it, reveal counts are reset, and recordPosition stores the first snapshot.
    setup.populate(board);
    checked = false;
    firstSide.kingCell = findGeneral(turn);
    secondSide.kingCell = findGeneral(GameSide.SECOND);
    firstSide.material = 0;
    secondSide.material = 0;
    for (Cell cell : BOARD_SIZE) {
      var piece = board.get(cell);
      if (piece == null) continue;
      var material = PieceValues.pieceValue(MxiangqiPieceTypeNoColor.from(piece));
      if (piece.getSide() == GameSide.FIRST)
        firstSide.material += material;
      else
        secondSide.material += material;
    }
    firstSide.reset();
    secondSide.reset();
    recordPosition();
  }

  @Override
  public void openChallenge() {
    restart();
    // The challenge position, kept in BoardInitializer's ten-row layout, replaces the start
    // position; the generals and the material are then found again, as restart does.
    var challenge = setup.buildBoard(BOARD_SIZE,
        com.badlogic.gdx.Gdx.files.internal("challenge.txt").readString().split("\n"));
    board.clear();
    for (Cell cell : BOARD_SIZE)
      if (challenge.get(cell) != null) board.put(cell, (PieceTypeRef) challenge.get(cell));
    firstSide.kingCell = findGeneral(GameSide.FIRST);
    secondSide.kingCell = findGeneral(GameSide.SECOND);
    firstSide.material = 0;
    secondSide.material = 0;
    for (Cell cell : BOARD_SIZE) {
      var piece = board.get(cell);
      if (piece != null)
        (piece.getSide() == GameSide.FIRST ? firstSide : secondSide).material +=
            PieceValues.pieceValue(MxiangqiPieceTypeNoColor.from(piece));
    }
    // The snapshot restart recorded describes the old position, so history is cleared before the
    // challenge position becomes the first snapshot.
    history.clear();
    recordPosition();
  }

  @Override
  public List<MxiangqiPieceMove> getLegalMoves() {
    return allLegalMoves(false);
  }

  @Override
  public Cell getCheckedCell() {
    // Returns null when there is no check; otherwise the stored cell of the general of the side to
    // move.
    if (!checked) return null;
    return generalCell(turn);
  }

  @Override
  public int countPieces(GameSide side) {
    // Returns the summed piece values of the side, which applyMove lowers on each capture.
    return side == GameSide.FIRST
           ? firstSide.material
           : secondSide.material;
  }

  @Override
  public void applyMove(PieceMove pieceMove) {
    // Casts to the Xiangqi move type and delegates to the typed applyMove.
    applyMove((MxiangqiPieceMove) pieceMove);
  }

  @Override
  public boolean canUndo() {
    return playedMoves.size() > 0;
  }

  @Override
  public PieceMove moveForPiece(PieceTypeRef pieceTypeRef) {
    MxiangqiPieceType type = (MxiangqiPieceType) pieceTypeRef;
    return null;
  }

  public final boolean isIllegalTarget(MxiangqiPieceMove out) {
    // A general can never be captured, and a cell held by the side to move is not a valid target.
    var target = board.get(out.getToCell());
    if (target != null && MxiangqiPieceTypeNoColor.from(target) == MxiangqiPieceTypeNoColor.GENERAL)
      return true;
    return (target != null && target.getSide() == turn);
  }

  /**
   * 'skip' is the number of empty cells passed on the diagonal before landing: 0 gives the
   * advisor's single step, 1 the elephant's two-step move. Example: from (0,2) with skip 1, (1,3)
   * must be empty and the landing cell is (2,4).
   */
  public final List<MxiangqiPieceMove> limitedStepMoves(Cell fromCell, int skip, boolean needTurnIntoAdvisor) {
    List<MxiangqiPieceMove> moves = new ArrayList<>();
    for (Direction direction : Direction.DIAGONALS) {
      Cell through = fromCell;
      boolean hurdle = false;
      for (int i = 0; i < skip; ++i) {
        through = through.apply(direction);
        // Leaving the board or meeting a piece on the way blocks this diagonal.
        if (!BOARD_SIZE.isValid(through) || !board.isEmpty(through)) {
          hurdle = true;
          break;
        }
      }
      if (hurdle) continue;
      Cell to = through.apply(direction);
      if (!BOARD_SIZE.isValid(to)) continue;
      // Confines mystery advisors to the palace; revealed advisors are not restricted here.
      if (needTurnIntoAdvisor && !isInPalace(to)) continue;
      MxiangqiPieceType target = board.get(to);
      var pieceMove = MxiangqiPieceMove.of(fromCell, to);
      if (target != null && target.getSide() == turn)
        continue;
      if (isLegal(pieceMove))
        moves.add(pieceMove);
    }
    return moves;
  }

  public final List<MxiangqiPieceMove> legalMovesFrom(Cell fromCell) {
    MxiangqiPieceType piece = board.get(fromCell);
    // Squares without a piece of the side to move give an empty, immutable list.
    if (piece == null || piece.getSide() != turn)
      return ImmutableList.of();
    boolean isMystery;
    var type = MxiangqiPieceTypeNoColor.from(piece);
    if (type == MxiangqiPieceTypeNoColor.MYSTERY) {
      isMystery = true;
      // An unrevealed piece moves as the type of its cell; a null type, on column 4 outside rows
      // 2, 3, 6 and 7, gives no moves.
      type = typeByPosition(fromCell);
    } else {
      isMystery = false;
    }
    if (type == null) return ImmutableList.of();
    switch (type) {
      case GENERAL -> {
        var moves = new ArrayList<MxiangqiPieceMove>();
        for (Direction direction : Direction.ORTHOGONALS) {
          var to = fromCell.apply(direction);
          if (!isOnBoard(to)) continue;
          if (!isInPalace(to)) continue;
          var pieceMove = MxiangqiPieceMove.of(fromCell, to);
          boolean legal = false;
          if (!isIllegalTarget(pieceMove)) {
            // General moves are tested on a copied board with the general's new cell standing in
            // for its side, since isLegal would use the old cell. The destination itself must not
            // be attacked and the generals must not face each other afterwards.
            Cell checkingGeneral = turn == GameSide.FIRST
                                   ? pieceMove.getToCell()
                                   : firstSide.kingCell;
            Cell checkingGeneralOpponent = turn == GameSide.SECOND
                                           ? pieceMove.getToCell()
                                           : secondSide.kingCell;
            Board<MxiangqiPieceType> checkBoard = board.copy();
            checkBoard.move(pieceMove.getFromCell(), pieceMove.getToCell());
            boolean isAttacked = isAttacked(pieceMove.getToCell(),
                turn, checkBoard, null);
            legal = !isAttacked &&
                    !areGeneralsFacing(checkBoard, checkingGeneral, checkingGeneralOpponent);
          }
          if (legal) moves.add(pieceMove);
        }
        return moves;
      }
      case ADVISOR -> {
        return limitedStepMoves(fromCell, 0, isMystery);
      }
      case ELEPHANT -> {
        return limitedStepMoves(fromCell, 1, false);
      }
      case HORSE -> {
        var moves = new ArrayList<MxiangqiPieceMove>();
        for (Direction direction : Direction.ORTHOGONALS) {
          Cell through = fromCell.apply(direction);
          // The orthogonal neighbour is the horse's leg and must be empty before either of its two
          // diagonals can be taken.
          if (!BOARD_SIZE.isValid(through) || !board.isEmpty(through)) continue;

          Direction[] throughChoices =
              switch (direction) {
                case UP -> UP_DIAGONALS;
                case RIGHT -> RIGHT_DIAGONALS;
                case DOWN -> DOWN_DIAGONALS;
                case LEFT -> LEFT_DIAGONALS;
                default -> null;
              };
          for (Direction throughChoice : throughChoices) {
            Cell to = through.apply(throughChoice);
            if (!BOARD_SIZE.isValid(to)) continue;
            var pieceMove = MxiangqiPieceMove.of(fromCell, to);
            var target = board.get(to);
            if (target != null && target.getSide() == turn)
              continue;
            if (isLegal(pieceMove))
              moves.add(pieceMove);
          }
        }
        return moves;
      }
      case CHARIOT -> {
        GameSide side = piece.getSide();
        var moves = new ArrayList<MxiangqiPieceMove>();
        for (Direction direction : Direction.ORTHOGONALS) {
          // Slides until the board edge or the first piece; an enemy piece is a capture and ends
          // the ray, an own piece ends it without a move.
          var to = fromCell;
          while (true) {
            to = to.apply(direction);
            if (!isOnBoard(to)) break;
            var target = board.get(to);
            boolean break_ = false;
            if (target != null) {
              if (target.getSide() == side)
                break_ = true;
            }
            if (!break_) {
              MxiangqiPieceMove pieceMove = MxiangqiPieceMove.of(fromCell, to);
              if (isLegal(pieceMove))
                moves.add(pieceMove);
            }
            if (target != null) break;
          }
        }
        return moves;
      }
      case CANNON -> {
        GameSide side = piece.getSide();
        var moves = new ArrayList<MxiangqiPieceMove>();
        for (Direction direction : Direction.ORTHOGONALS) {
          var to = fromCell;
          boolean jumped = false;
          while (true) {
            to = to.apply(direction);
            if (!isOnBoard(to)) break;
            var target = board.get(to);
            boolean break_ = false, add = false;
            if (target != null) {
              // The first piece met is the screen and is skipped. Before it, empty cells are quiet
              // moves; after it, empty cells are passed over and only the next piece, if an enemy,
              // gives a capture. That piece ends the ray either way.
              if (!jumped) {
                jumped = true;
                continue;
              } else {
                if (target.getSide() == side)
                  break_ = true;
                else
                  add = true;
              }
            }
            if (!break_ && (
                jumped ? add : target == null)) {
              MxiangqiPieceMove pieceMove = MxiangqiPieceMove.of(fromCell, to);
              if (isLegal(pieceMove))
                moves.add(pieceMove);
            }
            if (target != null) break;
          }
        }
        return moves;
      }
      case SOLDIER -> {
        GameSide side = piece.getSide();
        var moves = new ArrayList<MxiangqiPieceMove>();
        var directionChoices = new ArrayList<Direction>();
        // Forward is UP for the first side and DOWN for the second, matching the direction
        // isAttacked checks.
        directionChoices.add(
            side == GameSide.FIRST
            ? Direction.UP
            : Direction.DOWN);
        // Sideways steps are added once the soldier stands on the opponent's half.
        if (hasCrossedRiver(side, fromCell)) {
          directionChoices.add(Direction.LEFT);
          directionChoices.add(Direction.RIGHT);
        }
        for (Direction direction : directionChoices) {
          var to = fromCell.apply(direction);
          if (!isOnBoard(to)) continue;
          var target = board.get(to);
          if (target != null && target.getSide() == side)
            continue;
          var pieceMove = MxiangqiPieceMove.of(fromCell, to);
          if (isLegal(pieceMove))
            moves.add(pieceMove);
        }
        return moves;
      }
      default -> {
        return ImmutableList.of();
      }
    }
  }

  public Cell findGeneral(GameSide side) {
    // Returns the first matching general in board iteration order, or null when the side has none.
    for (Cell cell : BOARD_SIZE) {
      var piece = board.get(cell);
      if (side == GameSide.FIRST &&
          piece == MxiangqiPieceType.RED_GENERAL)
        return cell;
      if (side == GameSide.SECOND &&
          piece == MxiangqiPieceType.BLACK_GENERAL)
        return cell;
    }
    return null;
  }

  public final List<MxiangqiPieceMove> allLegalMoves(boolean stopAfterFirst) {
    List<MxiangqiPieceMove> legalMoves = new ArrayList<>();
    outer:
    for (Cell from : BOARD_SIZE) {
      if (!isOnBoard(from)) continue;
      for (MxiangqiPieceMove legalMove : legalMovesFrom(from)) {
        legalMoves.add(legalMove);
        if (stopAfterFirst)
          break outer;
      }
    }
    return legalMoves;
  }

  public final Cell generalCell(GameSide side) {
    // Reads the stored cell rather than searching, so it is only as current as applyMove, restart
    // and undo keep it.
    return side == GameSide.FIRST
           ? firstSide.kingCell
           : secondSide.kingCell;
  }

  public XiangqiGame(XiangqiGame game) {
    // The board, move list and side states are copied, while the history list is new but holds the
    // same Snapshot objects, which are never modified after creation.
    super(game.pieceTypeFactory, game.board.copy(),
        new ArrayList<>(game.playedMoves));
    setup = game.setup;
    logger = game.logger;
    turn = game.turn;
    checked = game.checked;
    history.addAll(game.history);
    firstSide = game.firstSide.copy();
    secondSide = game.secondSide.copy();
  }

  // Per-side state: general cell, material and the piece types left for mystery reveals.
  public static final class SideState {
    public Cell kingCell;
    public int material = 0;
    /**
     * Indexed by the ordinal of each colourless type; holds how many pieces of that type the side
     * can still reveal.
     */
    public int[] pieceCounts =
        new int[MxiangqiPieceTypeNoColor.CACHED_VALUES.length];

    public SideState() {
      reset();
    }

    public SideState copy() {
      // Copies the counts element by element so the new state never shares its array with this
      // one.
      var result = new SideState();
      result.kingCell = kingCell;
      result.material = material;
      for (var type : MxiangqiPieceTypeNoColor.CACHED_VALUES)
        result.pieceCounts[type.ordinal()] = pieceCounts[type.ordinal()];
      return result;
    }

    public MxiangqiPieceTypeNoColor drawMysteryType() {
      // The pool holds one entry per remaining piece, so each type is weighted by its count: with
      // 5 soldiers and 2 horses left, a soldier is drawn five times as often as a horse.
      var availablePieces = new ArrayList<MxiangqiPieceTypeNoColor>();
      for (MxiangqiPieceTypeNoColor type : MxiangqiPieceTypeNoColor.CACHED_VALUES)
        for (int i = 0; i < pieceCounts[type.ordinal()]; ++i)
          availablePieces.add(type);
      return RandomPicker.pick(availablePieces);
    }

    public void reset() {
      for (MxiangqiPieceTypeNoColor type : MxiangqiPieceTypeNoColor.CACHED_VALUES) {
        // Every type starts at 2, soldiers at 5, while generals and mystery pieces are never
        // revealed and get 0.
        int count = 2;
        if (type == MxiangqiPieceTypeNoColor.SOLDIER) count = 5;
        else if (type == MxiangqiPieceTypeNoColor.GENERAL ||
                 type == MxiangqiPieceTypeNoColor.MYSTERY)
          count = 0;
        pieceCounts[type.ordinal()] = count;
      }
    }
  }

  // Position after a move, kept for undo.
  public static final class Snapshot {
    /**
     * Holds the copies made in recordPosition, so undo can read them repeatedly.
     */
    public final Board<MxiangqiPieceType> board;
    public final SideState firstState;
    public final SideState secondState;
    public final boolean checked;

    public Snapshot(
        Board<MxiangqiPieceType> board,
        SideState firstState, SideState secondState, boolean checked) {
      this.board = board;
      this.firstState = firstState;
      this.secondState = secondState;
      this.checked = checked;
    }
  }
}
