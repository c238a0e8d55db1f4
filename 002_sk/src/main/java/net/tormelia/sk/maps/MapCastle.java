/*
 * Lays out one fixed castle level on the Map given to the constructor, writing its walls, rooms
 * and chips cell by cell with no random choice in the layout itself. generate() first fills the
 * inherited data grid with a Tile.Type for each cell of a 40-column, 26-row area. It then calls
 * convert() to turn those types into the map's tiles and gives each tile at the same spot a chip,
 * so a change to one grid normally needs the matching change in the other. The type pass indexes
 * data[y][x] while the chip pass calls getTile(x, y), so one cell shows up with its two numbers
 * swapped between the passes. After the layout, fixed features go on three FLOOR cells, the map is
 * asked to spawn three times and to scatter one loot object and one healing potion, and an up and
 * a down stair are recorded and added. The floor plan is mirror-symmetric, column c matching
 * column 39 - c, except that column 5 opens the west hall's north wall where column 34 keeps it
 * closed.
 */
package net.tormelia.sk.maps;

import net.tormelia.sk.Map;
import net.tormelia.sk.MapGenerator;
import net.tormelia.sk.Point;
import net.tormelia.sk.Tile;
import net.tormelia.sk.Tile.Chip;
import net.tormelia.sk.features.Fountain;
import net.tormelia.sk.features.PitfallTrap;
import net.tormelia.sk.items.PotionHealing;

/**
 * Generates the fixed castle map.
 */
public class MapCastle extends MapGenerator {

	/**
	 * Constructor
	 * @param map The map to generate
	 */
	public MapCastle( Map map ) {
		// The map goes only to MapGenerator; generate() reaches a map and a data grid through
		// inherited fields, as this class declares no fields of its own.
		super( map );
	}

	/**
	 * @see net.tormelia.sk.MapGenerator#generate()
	 */
	@Override
	public void generate() {
		// init() runs before any write to data. Every write below uses a first index from 0 to 25
		// and a second from 0 to 39, so data must hold at least 26 rows of 40 cells by the time
		// init() returns, or the first out-of-range write throws ArrayIndexOutOfBoundsException.
		init();
		
		// Tile types, indexed as data[y][x]
		{
			// Column 0 is CEILING in all 26 rows, 0 to 25; with column 1 it forms a two-cell
			// CEILING band down the west edge, so no FLOOR cell lies within two columns of that
			// edge.
			data[0][0] = Tile.Type.CEILING;
			data[1][0] = Tile.Type.CEILING;
			data[2][0] = Tile.Type.CEILING;
			data[3][0] = Tile.Type.CEILING;
			data[4][0] = Tile.Type.CEILING;
			data[5][0] = Tile.Type.CEILING;
			data[6][0] = Tile.Type.CEILING;
			data[7][0] = Tile.Type.CEILING;
			data[8][0] = Tile.Type.CEILING;
			data[9][0] = Tile.Type.CEILING;
			data[10][0] = Tile.Type.CEILING;
			data[11][0] = Tile.Type.CEILING;
			data[12][0] = Tile.Type.CEILING;
			data[13][0] = Tile.Type.CEILING;
			data[14][0] = Tile.Type.CEILING;
			data[15][0] = Tile.Type.CEILING;
			data[16][0] = Tile.Type.CEILING;
			data[17][0] = Tile.Type.CEILING;
			data[18][0] = Tile.Type.CEILING;
			data[19][0] = Tile.Type.CEILING;
			data[20][0] = Tile.Type.CEILING;
			data[21][0] = Tile.Type.CEILING;
			data[22][0] = Tile.Type.CEILING;
			data[23][0] = Tile.Type.CEILING;
			data[24][0] = Tile.Type.CEILING;
			data[25][0] = Tile.Type.CEILING;
			
			// Column 1 repeats column 0, CEILING from row 0 to row 25; columns 38 and 39 mirror
			// these two on the east side, so the layout keeps a two-column CEILING margin at both
			// ends.
			data[0][1] = Tile.Type.CEILING;
			data[1][1] = Tile.Type.CEILING;
			data[2][1] = Tile.Type.CEILING;
			data[3][1] = Tile.Type.CEILING;
			data[4][1] = Tile.Type.CEILING;
			data[5][1] = Tile.Type.CEILING;
			data[6][1] = Tile.Type.CEILING;
			data[7][1] = Tile.Type.CEILING;
			data[8][1] = Tile.Type.CEILING;
			data[9][1] = Tile.Type.CEILING;
			data[10][1] = Tile.Type.CEILING;
			data[11][1] = Tile.Type.CEILING;
			data[12][1] = Tile.Type.CEILING;
			data[13][1] = Tile.Type.CEILING;
			data[14][1] = Tile.Type.CEILING;
			data[15][1] = Tile.Type.CEILING;
			data[16][1] = Tile.Type.CEILING;
			data[17][1] = Tile.Type.CEILING;
			data[18][1] = Tile.Type.CEILING;
			data[19][1] = Tile.Type.CEILING;
			data[20][1] = Tile.Type.CEILING;
			data[21][1] = Tile.Type.CEILING;
			data[22][1] = Tile.Type.CEILING;
			data[23][1] = Tile.Type.CEILING;
			data[24][1] = Tile.Type.CEILING;
			data[25][1] = Tile.Type.CEILING;
			
			// Column 2 is the west side of the west hall: CEILING at rows 0-1, a WALL pair at rows
			// 2-3, FLOOR for rows 4 to 13, then CEILING to row 25. Column 8 has the same profile,
			// so the hall spans columns 2 to 8 and rows 4 to 13, seven columns by ten rows;
			// columns 31 and 37 copy it for the east hall.
			data[0][2] = Tile.Type.CEILING;
			data[1][2] = Tile.Type.CEILING;
			data[2][2] = Tile.Type.WALL;
			data[3][2] = Tile.Type.WALL;
			data[4][2] = Tile.Type.FLOOR;
			data[5][2] = Tile.Type.FLOOR;
			data[6][2] = Tile.Type.FLOOR;
			data[7][2] = Tile.Type.FLOOR;
			data[8][2] = Tile.Type.FLOOR;
			data[9][2] = Tile.Type.FLOOR;
			data[10][2] = Tile.Type.FLOOR;
			data[11][2] = Tile.Type.FLOOR;
			data[12][2] = Tile.Type.FLOOR;
			data[13][2] = Tile.Type.FLOOR;
			data[14][2] = Tile.Type.CEILING;
			data[15][2] = Tile.Type.CEILING;
			data[16][2] = Tile.Type.CEILING;
			data[17][2] = Tile.Type.CEILING;
			data[18][2] = Tile.Type.CEILING;
			data[19][2] = Tile.Type.CEILING;
			data[20][2] = Tile.Type.CEILING;
			data[21][2] = Tile.Type.CEILING;
			data[22][2] = Tile.Type.CEILING;
			data[23][2] = Tile.Type.CEILING;
			data[24][2] = Tile.Type.CEILING;
			data[25][2] = Tile.Type.CEILING;
			
			// Column 3 adds a second room under the hall: after the hall's FLOOR at rows 4-13 come
			// CEILING at rows 14-16, a WALL pair at rows 17-18 and FLOOR at rows 19-22. Columns 4,
			// 6 and 7 share this profile, so the lower room covers rows 19 to 22 across columns 3
			// to 7; in this column both wall pairs later get BAN_BLUE chips instead of BWALL.
			data[0][3] = Tile.Type.CEILING;
			data[1][3] = Tile.Type.CEILING;
			data[2][3] = Tile.Type.WALL;
			data[3][3] = Tile.Type.WALL;
			data[4][3] = Tile.Type.FLOOR;
			data[5][3] = Tile.Type.FLOOR;
			data[6][3] = Tile.Type.FLOOR;
			data[7][3] = Tile.Type.FLOOR;
			data[8][3] = Tile.Type.FLOOR;
			data[9][3] = Tile.Type.FLOOR;
			data[10][3] = Tile.Type.FLOOR;
			data[11][3] = Tile.Type.FLOOR;
			data[12][3] = Tile.Type.FLOOR;
			data[13][3] = Tile.Type.FLOOR;
			data[14][3] = Tile.Type.CEILING;
			data[15][3] = Tile.Type.CEILING;
			data[16][3] = Tile.Type.CEILING;
			data[17][3] = Tile.Type.WALL;
			data[18][3] = Tile.Type.WALL;
			data[19][3] = Tile.Type.FLOOR;
			data[20][3] = Tile.Type.FLOOR;
			data[21][3] = Tile.Type.FLOOR;
			data[22][3] = Tile.Type.FLOOR;
			data[23][3] = Tile.Type.CEILING;
			data[24][3] = Tile.Type.CEILING;
			data[25][3] = Tile.Type.CEILING;
			
			// Column 4 is a copy of column 3, cell for cell; the two differ only in the chips they
			// receive later, where column 4's wall pairs get BWALL_T and BWALL_B instead of
			// BAN_BLUE.
			data[0][4] = Tile.Type.CEILING;
			data[1][4] = Tile.Type.CEILING;
			data[2][4] = Tile.Type.WALL;
			data[3][4] = Tile.Type.WALL;
			data[4][4] = Tile.Type.FLOOR;
			data[5][4] = Tile.Type.FLOOR;
			data[6][4] = Tile.Type.FLOOR;
			data[7][4] = Tile.Type.FLOOR;
			data[8][4] = Tile.Type.FLOOR;
			data[9][4] = Tile.Type.FLOOR;
			data[10][4] = Tile.Type.FLOOR;
			data[11][4] = Tile.Type.FLOOR;
			data[12][4] = Tile.Type.FLOOR;
			data[13][4] = Tile.Type.FLOOR;
			data[14][4] = Tile.Type.CEILING;
			data[15][4] = Tile.Type.CEILING;
			data[16][4] = Tile.Type.CEILING;
			data[17][4] = Tile.Type.WALL;
			data[18][4] = Tile.Type.WALL;
			data[19][4] = Tile.Type.FLOOR;
			data[20][4] = Tile.Type.FLOOR;
			data[21][4] = Tile.Type.FLOOR;
			data[22][4] = Tile.Type.FLOOR;
			data[23][4] = Tile.Type.CEILING;
			data[24][4] = Tile.Type.CEILING;
			data[25][4] = Tile.Type.CEILING;
			
			// Column 5 has no WALL at all: CEILING at rows 0-2, unbroken FLOOR from row 3 to row
			// 22, CEILING at rows 23-25. Row 3 opens the hall's north wall where columns 2-4 and
			// 6-8 have WALL, and rows 14-18 form a one-cell passage joining the hall to the lower
			// room. It is the only column here that has FLOOR but no WALL, and its mirror, column
			// 34, keeps the north wall pair.
			data[0][5] = Tile.Type.CEILING;
			data[1][5] = Tile.Type.CEILING;
			data[2][5] = Tile.Type.CEILING;
			data[3][5] = Tile.Type.FLOOR;
			data[4][5] = Tile.Type.FLOOR;
			data[5][5] = Tile.Type.FLOOR;
			data[6][5] = Tile.Type.FLOOR;
			data[7][5] = Tile.Type.FLOOR;
			data[8][5] = Tile.Type.FLOOR;
			data[9][5] = Tile.Type.FLOOR;
			data[10][5] = Tile.Type.FLOOR;
			data[11][5] = Tile.Type.FLOOR;
			data[12][5] = Tile.Type.FLOOR;
			data[13][5] = Tile.Type.FLOOR;
			data[14][5] = Tile.Type.FLOOR;
			data[15][5] = Tile.Type.FLOOR;
			data[16][5] = Tile.Type.FLOOR;
			data[17][5] = Tile.Type.FLOOR;
			data[18][5] = Tile.Type.FLOOR;
			data[19][5] = Tile.Type.FLOOR;
			data[20][5] = Tile.Type.FLOOR;
			data[21][5] = Tile.Type.FLOOR;
			data[22][5] = Tile.Type.FLOOR;
			data[23][5] = Tile.Type.CEILING;
			data[24][5] = Tile.Type.CEILING;
			data[25][5] = Tile.Type.CEILING;
			
			// Column 6 mirrors column 4 across column 5, cell for cell: WALL pairs at rows 2-3 and
			// 17-18, FLOOR at rows 4-13 and 19-22, CEILING elsewhere.
			data[0][6] = Tile.Type.CEILING;
			data[1][6] = Tile.Type.CEILING;
			data[2][6] = Tile.Type.WALL;
			data[3][6] = Tile.Type.WALL;
			data[4][6] = Tile.Type.FLOOR;
			data[5][6] = Tile.Type.FLOOR;
			data[6][6] = Tile.Type.FLOOR;
			data[7][6] = Tile.Type.FLOOR;
			data[8][6] = Tile.Type.FLOOR;
			data[9][6] = Tile.Type.FLOOR;
			data[10][6] = Tile.Type.FLOOR;
			data[11][6] = Tile.Type.FLOOR;
			data[12][6] = Tile.Type.FLOOR;
			data[13][6] = Tile.Type.FLOOR;
			data[14][6] = Tile.Type.CEILING;
			data[15][6] = Tile.Type.CEILING;
			data[16][6] = Tile.Type.CEILING;
			data[17][6] = Tile.Type.WALL;
			data[18][6] = Tile.Type.WALL;
			data[19][6] = Tile.Type.FLOOR;
			data[20][6] = Tile.Type.FLOOR;
			data[21][6] = Tile.Type.FLOOR;
			data[22][6] = Tile.Type.FLOOR;
			data[23][6] = Tile.Type.CEILING;
			data[24][6] = Tile.Type.CEILING;
			data[25][6] = Tile.Type.CEILING;
			
			// Column 7 is again the column 3 profile, and like column 3 its wall pairs receive
			// BAN_BLUE chips later, placing one such column two columns either side of the opening
			// in column 5.
			data[0][7] = Tile.Type.CEILING;
			data[1][7] = Tile.Type.CEILING;
			data[2][7] = Tile.Type.WALL;
			data[3][7] = Tile.Type.WALL;
			data[4][7] = Tile.Type.FLOOR;
			data[5][7] = Tile.Type.FLOOR;
			data[6][7] = Tile.Type.FLOOR;
			data[7][7] = Tile.Type.FLOOR;
			data[8][7] = Tile.Type.FLOOR;
			data[9][7] = Tile.Type.FLOOR;
			data[10][7] = Tile.Type.FLOOR;
			data[11][7] = Tile.Type.FLOOR;
			data[12][7] = Tile.Type.FLOOR;
			data[13][7] = Tile.Type.FLOOR;
			data[14][7] = Tile.Type.CEILING;
			data[15][7] = Tile.Type.CEILING;
			data[16][7] = Tile.Type.CEILING;
			data[17][7] = Tile.Type.WALL;
			data[18][7] = Tile.Type.WALL;
			data[19][7] = Tile.Type.FLOOR;
			data[20][7] = Tile.Type.FLOOR;
			data[21][7] = Tile.Type.FLOOR;
			data[22][7] = Tile.Type.FLOOR;
			data[23][7] = Tile.Type.CEILING;
			data[24][7] = Tile.Type.CEILING;
			data[25][7] = Tile.Type.CEILING;
			
			// Column 8 closes the east side of the west hall: it matches column 2, so the lower
			// room, which needs WALL at rows 17-18, ends at column 7 while the hall keeps FLOOR
			// here at rows 4-13. Its FLOOR at rows 6 and 11 is where the two corridors starting at
			// column 9 enter the hall.
			data[0][8] = Tile.Type.CEILING;
			data[1][8] = Tile.Type.CEILING;
			data[2][8] = Tile.Type.WALL;
			data[3][8] = Tile.Type.WALL;
			data[4][8] = Tile.Type.FLOOR;
			data[5][8] = Tile.Type.FLOOR;
			data[6][8] = Tile.Type.FLOOR;
			data[7][8] = Tile.Type.FLOOR;
			data[8][8] = Tile.Type.FLOOR;
			data[9][8] = Tile.Type.FLOOR;
			data[10][8] = Tile.Type.FLOOR;
			data[11][8] = Tile.Type.FLOOR;
			data[12][8] = Tile.Type.FLOOR;
			data[13][8] = Tile.Type.FLOOR;
			data[14][8] = Tile.Type.CEILING;
			data[15][8] = Tile.Type.CEILING;
			data[16][8] = Tile.Type.CEILING;
			data[17][8] = Tile.Type.CEILING;
			data[18][8] = Tile.Type.CEILING;
			data[19][8] = Tile.Type.CEILING;
			data[20][8] = Tile.Type.CEILING;
			data[21][8] = Tile.Type.CEILING;
			data[22][8] = Tile.Type.CEILING;
			data[23][8] = Tile.Type.CEILING;
			data[24][8] = Tile.Type.CEILING;
			data[25][8] = Tile.Type.CEILING;
			
			// Column 9 starts the stretch between the halls: CEILING at rows 0-3, WALL at 4-5, a
			// single FLOOR at row 6, CEILING at 7-8, WALL at 9-10, a single FLOOR at row 11, then
			// CEILING to row 25. Rows 6 and 11 are one-cell-high corridors that keep this shape
			// through column 30, 22 columns in all, each with a wall pair directly above it.
			data[0][9] = Tile.Type.CEILING;
			data[1][9] = Tile.Type.CEILING;
			data[2][9] = Tile.Type.CEILING;
			data[3][9] = Tile.Type.CEILING;
			data[4][9] = Tile.Type.WALL;
			data[5][9] = Tile.Type.WALL;
			data[6][9] = Tile.Type.FLOOR;
			data[7][9] = Tile.Type.CEILING;
			data[8][9] = Tile.Type.CEILING;
			data[9][9] = Tile.Type.WALL;
			data[10][9] = Tile.Type.WALL;
			data[11][9] = Tile.Type.FLOOR;
			data[12][9] = Tile.Type.CEILING;
			data[13][9] = Tile.Type.CEILING;
			data[14][9] = Tile.Type.CEILING;
			data[15][9] = Tile.Type.CEILING;
			data[16][9] = Tile.Type.CEILING;
			data[17][9] = Tile.Type.CEILING;
			data[18][9] = Tile.Type.CEILING;
			data[19][9] = Tile.Type.CEILING;
			data[20][9] = Tile.Type.CEILING;
			data[21][9] = Tile.Type.CEILING;
			data[22][9] = Tile.Type.CEILING;
			data[23][9] = Tile.Type.CEILING;
			data[24][9] = Tile.Type.CEILING;
			data[25][9] = Tile.Type.CEILING;
			
			// Column 10 is identical to column 9; only the two corridor rows, 6 and 11, are FLOOR,
			// and nothing below row 11 is opened.
			data[0][10] = Tile.Type.CEILING;
			data[1][10] = Tile.Type.CEILING;
			data[2][10] = Tile.Type.CEILING;
			data[3][10] = Tile.Type.CEILING;
			data[4][10] = Tile.Type.WALL;
			data[5][10] = Tile.Type.WALL;
			data[6][10] = Tile.Type.FLOOR;
			data[7][10] = Tile.Type.CEILING;
			data[8][10] = Tile.Type.CEILING;
			data[9][10] = Tile.Type.WALL;
			data[10][10] = Tile.Type.WALL;
			data[11][10] = Tile.Type.FLOOR;
			data[12][10] = Tile.Type.CEILING;
			data[13][10] = Tile.Type.CEILING;
			data[14][10] = Tile.Type.CEILING;
			data[15][10] = Tile.Type.CEILING;
			data[16][10] = Tile.Type.CEILING;
			data[17][10] = Tile.Type.CEILING;
			data[18][10] = Tile.Type.CEILING;
			data[19][10] = Tile.Type.CEILING;
			data[20][10] = Tile.Type.CEILING;
			data[21][10] = Tile.Type.CEILING;
			data[22][10] = Tile.Type.CEILING;
			data[23][10] = Tile.Type.CEILING;
			data[24][10] = Tile.Type.CEILING;
			data[25][10] = Tile.Type.CEILING;
			
			// Column 11 keeps the corridor rows of column 9 and adds the west middle room below:
			// CEILING at row 12, a WALL pair at rows 13-14 and FLOOR at rows 15-17. Columns 13,
			// 15, 16 and 17 share this profile; the room reaches the row-11 corridor only through
			// column 12.
			data[0][11] = Tile.Type.CEILING;
			data[1][11] = Tile.Type.CEILING;
			data[2][11] = Tile.Type.CEILING;
			data[3][11] = Tile.Type.CEILING;
			data[4][11] = Tile.Type.WALL;
			data[5][11] = Tile.Type.WALL;
			data[6][11] = Tile.Type.FLOOR;
			data[7][11] = Tile.Type.CEILING;
			data[8][11] = Tile.Type.CEILING;
			data[9][11] = Tile.Type.WALL;
			data[10][11] = Tile.Type.WALL;
			data[11][11] = Tile.Type.FLOOR;
			data[12][11] = Tile.Type.CEILING;
			data[13][11] = Tile.Type.WALL;
			data[14][11] = Tile.Type.WALL;
			data[15][11] = Tile.Type.FLOOR;
			data[16][11] = Tile.Type.FLOOR;
			data[17][11] = Tile.Type.FLOOR;
			data[18][11] = Tile.Type.CEILING;
			data[19][11] = Tile.Type.CEILING;
			data[20][11] = Tile.Type.CEILING;
			data[21][11] = Tile.Type.CEILING;
			data[22][11] = Tile.Type.CEILING;
			data[23][11] = Tile.Type.CEILING;
			data[24][11] = Tile.Type.CEILING;
			data[25][11] = Tile.Type.CEILING;
			
			// Column 12 drops the wall pair and CEILING row that columns 11 and 13 have, leaving
			// FLOOR unbroken from row 11 to row 17; that seven-cell run is the passage from the
			// row-11 corridor into the west middle room. Column 27 mirrors it on the east side.
			data[0][12] = Tile.Type.CEILING;
			data[1][12] = Tile.Type.CEILING;
			data[2][12] = Tile.Type.CEILING;
			data[3][12] = Tile.Type.CEILING;
			data[4][12] = Tile.Type.WALL;
			data[5][12] = Tile.Type.WALL;
			data[6][12] = Tile.Type.FLOOR;
			data[7][12] = Tile.Type.CEILING;
			data[8][12] = Tile.Type.CEILING;
			data[9][12] = Tile.Type.WALL;
			data[10][12] = Tile.Type.WALL;
			data[11][12] = Tile.Type.FLOOR;
			data[12][12] = Tile.Type.FLOOR;
			data[13][12] = Tile.Type.FLOOR;
			data[14][12] = Tile.Type.FLOOR;
			data[15][12] = Tile.Type.FLOOR;
			data[16][12] = Tile.Type.FLOOR;
			data[17][12] = Tile.Type.FLOOR;
			data[18][12] = Tile.Type.CEILING;
			data[19][12] = Tile.Type.CEILING;
			data[20][12] = Tile.Type.CEILING;
			data[21][12] = Tile.Type.CEILING;
			data[22][12] = Tile.Type.CEILING;
			data[23][12] = Tile.Type.CEILING;
			data[24][12] = Tile.Type.CEILING;
			data[25][12] = Tile.Type.CEILING;
			
			// Column 13 repeats column 11, so the passage in column 12 has WALL on both sides at
			// rows 13-14.
			data[0][13] = Tile.Type.CEILING;
			data[1][13] = Tile.Type.CEILING;
			data[2][13] = Tile.Type.CEILING;
			data[3][13] = Tile.Type.CEILING;
			data[4][13] = Tile.Type.WALL;
			data[5][13] = Tile.Type.WALL;
			data[6][13] = Tile.Type.FLOOR;
			data[7][13] = Tile.Type.CEILING;
			data[8][13] = Tile.Type.CEILING;
			data[9][13] = Tile.Type.WALL;
			data[10][13] = Tile.Type.WALL;
			data[11][13] = Tile.Type.FLOOR;
			data[12][13] = Tile.Type.CEILING;
			data[13][13] = Tile.Type.WALL;
			data[14][13] = Tile.Type.WALL;
			data[15][13] = Tile.Type.FLOOR;
			data[16][13] = Tile.Type.FLOOR;
			data[17][13] = Tile.Type.FLOOR;
			data[18][13] = Tile.Type.CEILING;
			data[19][13] = Tile.Type.CEILING;
			data[20][13] = Tile.Type.CEILING;
			data[21][13] = Tile.Type.CEILING;
			data[22][13] = Tile.Type.CEILING;
			data[23][13] = Tile.Type.CEILING;
			data[24][13] = Tile.Type.CEILING;
			data[25][13] = Tile.Type.CEILING;
			
			// Column 14 splits the middle room: its wall pair sits one row lower, at rows 14-15,
			// CEILING covers rows 12-13 and 17-25, and only row 16 is FLOOR. The cells at rows 15
			// to 17 on either side therefore form two 3-by-3 areas, columns 11-13 and 15-17,
			// joined through the single cell at row 16. Column 25 mirrors this.
			data[0][14] = Tile.Type.CEILING;
			data[1][14] = Tile.Type.CEILING;
			data[2][14] = Tile.Type.CEILING;
			data[3][14] = Tile.Type.CEILING;
			data[4][14] = Tile.Type.WALL;
			data[5][14] = Tile.Type.WALL;
			data[6][14] = Tile.Type.FLOOR;
			data[7][14] = Tile.Type.CEILING;
			data[8][14] = Tile.Type.CEILING;
			data[9][14] = Tile.Type.WALL;
			data[10][14] = Tile.Type.WALL;
			data[11][14] = Tile.Type.FLOOR;
			data[12][14] = Tile.Type.CEILING;
			data[13][14] = Tile.Type.CEILING;
			data[14][14] = Tile.Type.WALL;
			data[15][14] = Tile.Type.WALL;
			data[16][14] = Tile.Type.FLOOR;
			data[17][14] = Tile.Type.CEILING;
			data[18][14] = Tile.Type.CEILING;
			data[19][14] = Tile.Type.CEILING;
			data[20][14] = Tile.Type.CEILING;
			data[21][14] = Tile.Type.CEILING;
			data[22][14] = Tile.Type.CEILING;
			data[23][14] = Tile.Type.CEILING;
			data[24][14] = Tile.Type.CEILING;
			data[25][14] = Tile.Type.CEILING;
			
			// Column 15 repeats column 11 and opens the eastern 3-by-3 half of the west middle
			// room, columns 15 to 17 at rows 15 to 17.
			data[0][15] = Tile.Type.CEILING;
			data[1][15] = Tile.Type.CEILING;
			data[2][15] = Tile.Type.CEILING;
			data[3][15] = Tile.Type.CEILING;
			data[4][15] = Tile.Type.WALL;
			data[5][15] = Tile.Type.WALL;
			data[6][15] = Tile.Type.FLOOR;
			data[7][15] = Tile.Type.CEILING;
			data[8][15] = Tile.Type.CEILING;
			data[9][15] = Tile.Type.WALL;
			data[10][15] = Tile.Type.WALL;
			data[11][15] = Tile.Type.FLOOR;
			data[12][15] = Tile.Type.CEILING;
			data[13][15] = Tile.Type.WALL;
			data[14][15] = Tile.Type.WALL;
			data[15][15] = Tile.Type.FLOOR;
			data[16][15] = Tile.Type.FLOOR;
			data[17][15] = Tile.Type.FLOOR;
			data[18][15] = Tile.Type.CEILING;
			data[19][15] = Tile.Type.CEILING;
			data[20][15] = Tile.Type.CEILING;
			data[21][15] = Tile.Type.CEILING;
			data[22][15] = Tile.Type.CEILING;
			data[23][15] = Tile.Type.CEILING;
			data[24][15] = Tile.Type.CEILING;
			data[25][15] = Tile.Type.CEILING;
			
			// Column 16 repeats column 11; its FLOOR cell at row 16 is the centre of the eastern
			// half, where a PitfallTrap is placed after the chips are set, and its wall pair at
			// rows 13-14 later gets BAN_BLUE chips.
			data[0][16] = Tile.Type.CEILING;
			data[1][16] = Tile.Type.CEILING;
			data[2][16] = Tile.Type.CEILING;
			data[3][16] = Tile.Type.CEILING;
			data[4][16] = Tile.Type.WALL;
			data[5][16] = Tile.Type.WALL;
			data[6][16] = Tile.Type.FLOOR;
			data[7][16] = Tile.Type.CEILING;
			data[8][16] = Tile.Type.CEILING;
			data[9][16] = Tile.Type.WALL;
			data[10][16] = Tile.Type.WALL;
			data[11][16] = Tile.Type.FLOOR;
			data[12][16] = Tile.Type.CEILING;
			data[13][16] = Tile.Type.WALL;
			data[14][16] = Tile.Type.WALL;
			data[15][16] = Tile.Type.FLOOR;
			data[16][16] = Tile.Type.FLOOR;
			data[17][16] = Tile.Type.FLOOR;
			data[18][16] = Tile.Type.CEILING;
			data[19][16] = Tile.Type.CEILING;
			data[20][16] = Tile.Type.CEILING;
			data[21][16] = Tile.Type.CEILING;
			data[22][16] = Tile.Type.CEILING;
			data[23][16] = Tile.Type.CEILING;
			data[24][16] = Tile.Type.CEILING;
			data[25][16] = Tile.Type.CEILING;
			
			// Column 17 repeats column 11 and is the room's east edge: column 18 next to it is
			// CEILING from row 12 down to row 18, so this room has no opening toward the central
			// passage.
			data[0][17] = Tile.Type.CEILING;
			data[1][17] = Tile.Type.CEILING;
			data[2][17] = Tile.Type.CEILING;
			data[3][17] = Tile.Type.CEILING;
			data[4][17] = Tile.Type.WALL;
			data[5][17] = Tile.Type.WALL;
			data[6][17] = Tile.Type.FLOOR;
			data[7][17] = Tile.Type.CEILING;
			data[8][17] = Tile.Type.CEILING;
			data[9][17] = Tile.Type.WALL;
			data[10][17] = Tile.Type.WALL;
			data[11][17] = Tile.Type.FLOOR;
			data[12][17] = Tile.Type.CEILING;
			data[13][17] = Tile.Type.WALL;
			data[14][17] = Tile.Type.WALL;
			data[15][17] = Tile.Type.FLOOR;
			data[16][17] = Tile.Type.FLOOR;
			data[17][17] = Tile.Type.FLOOR;
			data[18][17] = Tile.Type.CEILING;
			data[19][17] = Tile.Type.CEILING;
			data[20][17] = Tile.Type.CEILING;
			data[21][17] = Tile.Type.CEILING;
			data[22][17] = Tile.Type.CEILING;
			data[23][17] = Tile.Type.CEILING;
			data[24][17] = Tile.Type.CEILING;
			data[25][17] = Tile.Type.CEILING;
			
			// Column 18 keeps the two corridors and then stays CEILING from row 12 to 18, with a
			// WALL pair at rows 19-20 and FLOOR at rows 21-23. Together with column 21 this frames
			// a chamber four columns wide, 18 to 21, and three rows deep; the wall pair here later
			// takes SARC chips instead of BWALL.
			data[0][18] = Tile.Type.CEILING;
			data[1][18] = Tile.Type.CEILING;
			data[2][18] = Tile.Type.CEILING;
			data[3][18] = Tile.Type.CEILING;
			data[4][18] = Tile.Type.WALL;
			data[5][18] = Tile.Type.WALL;
			data[6][18] = Tile.Type.FLOOR;
			data[7][18] = Tile.Type.CEILING;
			data[8][18] = Tile.Type.CEILING;
			data[9][18] = Tile.Type.WALL;
			data[10][18] = Tile.Type.WALL;
			data[11][18] = Tile.Type.FLOOR;
			data[12][18] = Tile.Type.CEILING;
			data[13][18] = Tile.Type.CEILING;
			data[14][18] = Tile.Type.CEILING;
			data[15][18] = Tile.Type.CEILING;
			data[16][18] = Tile.Type.CEILING;
			data[17][18] = Tile.Type.CEILING;
			data[18][18] = Tile.Type.CEILING;
			data[19][18] = Tile.Type.WALL;
			data[20][18] = Tile.Type.WALL;
			data[21][18] = Tile.Type.FLOOR;
			data[22][18] = Tile.Type.FLOOR;
			data[23][18] = Tile.Type.FLOOR;
			data[24][18] = Tile.Type.CEILING;
			data[25][18] = Tile.Type.CEILING;
			
			// Column 19 runs FLOOR without a break from row 11 to row 23, after the usual corridor
			// pattern above, so with column 20 it makes a two-wide passage from the row-11
			// corridor straight down into the chamber. These two columns sit on the mirror line:
			// 19 pairs with 20, 18 with 21, and so on outward.
			data[0][19] = Tile.Type.CEILING;
			data[1][19] = Tile.Type.CEILING;
			data[2][19] = Tile.Type.CEILING;
			data[3][19] = Tile.Type.CEILING;
			data[4][19] = Tile.Type.WALL;
			data[5][19] = Tile.Type.WALL;
			data[6][19] = Tile.Type.FLOOR;
			data[7][19] = Tile.Type.CEILING;
			data[8][19] = Tile.Type.CEILING;
			data[9][19] = Tile.Type.WALL;
			data[10][19] = Tile.Type.WALL;
			data[11][19] = Tile.Type.FLOOR;
			data[12][19] = Tile.Type.FLOOR;
			data[13][19] = Tile.Type.FLOOR;
			data[14][19] = Tile.Type.FLOOR;
			data[15][19] = Tile.Type.FLOOR;
			data[16][19] = Tile.Type.FLOOR;
			data[17][19] = Tile.Type.FLOOR;
			data[18][19] = Tile.Type.FLOOR;
			data[19][19] = Tile.Type.FLOOR;
			data[20][19] = Tile.Type.FLOOR;
			data[21][19] = Tile.Type.FLOOR;
			data[22][19] = Tile.Type.FLOOR;
			data[23][19] = Tile.Type.FLOOR;
			data[24][19] = Tile.Type.CEILING;
			data[25][19] = Tile.Type.CEILING;
			
			// Column 20 is identical to column 19, as the mirror rule, column c matching column 39
			// - c, requires for the two central columns.
			data[0][20] = Tile.Type.CEILING;
			data[1][20] = Tile.Type.CEILING;
			data[2][20] = Tile.Type.CEILING;
			data[3][20] = Tile.Type.CEILING;
			data[4][20] = Tile.Type.WALL;
			data[5][20] = Tile.Type.WALL;
			data[6][20] = Tile.Type.FLOOR;
			data[7][20] = Tile.Type.CEILING;
			data[8][20] = Tile.Type.CEILING;
			data[9][20] = Tile.Type.WALL;
			data[10][20] = Tile.Type.WALL;
			data[11][20] = Tile.Type.FLOOR;
			data[12][20] = Tile.Type.FLOOR;
			data[13][20] = Tile.Type.FLOOR;
			data[14][20] = Tile.Type.FLOOR;
			data[15][20] = Tile.Type.FLOOR;
			data[16][20] = Tile.Type.FLOOR;
			data[17][20] = Tile.Type.FLOOR;
			data[18][20] = Tile.Type.FLOOR;
			data[19][20] = Tile.Type.FLOOR;
			data[20][20] = Tile.Type.FLOOR;
			data[21][20] = Tile.Type.FLOOR;
			data[22][20] = Tile.Type.FLOOR;
			data[23][20] = Tile.Type.FLOOR;
			data[24][20] = Tile.Type.CEILING;
			data[25][20] = Tile.Type.CEILING;
			
			// Column 21 repeats column 18 and closes the chamber's east side, with the second SARC
			// pair going on its WALL cells at rows 19-20.
			data[0][21] = Tile.Type.CEILING;
			data[1][21] = Tile.Type.CEILING;
			data[2][21] = Tile.Type.CEILING;
			data[3][21] = Tile.Type.CEILING;
			data[4][21] = Tile.Type.WALL;
			data[5][21] = Tile.Type.WALL;
			data[6][21] = Tile.Type.FLOOR;
			data[7][21] = Tile.Type.CEILING;
			data[8][21] = Tile.Type.CEILING;
			data[9][21] = Tile.Type.WALL;
			data[10][21] = Tile.Type.WALL;
			data[11][21] = Tile.Type.FLOOR;
			data[12][21] = Tile.Type.CEILING;
			data[13][21] = Tile.Type.CEILING;
			data[14][21] = Tile.Type.CEILING;
			data[15][21] = Tile.Type.CEILING;
			data[16][21] = Tile.Type.CEILING;
			data[17][21] = Tile.Type.CEILING;
			data[18][21] = Tile.Type.CEILING;
			data[19][21] = Tile.Type.WALL;
			data[20][21] = Tile.Type.WALL;
			data[21][21] = Tile.Type.FLOOR;
			data[22][21] = Tile.Type.FLOOR;
			data[23][21] = Tile.Type.FLOOR;
			data[24][21] = Tile.Type.CEILING;
			data[25][21] = Tile.Type.CEILING;
			
			// Column 22 repeats column 11 and starts the east middle room, which mirrors the west
			// one: columns 22 to 28 at rows 15 to 17, split by column 25.
			data[0][22] = Tile.Type.CEILING;
			data[1][22] = Tile.Type.CEILING;
			data[2][22] = Tile.Type.CEILING;
			data[3][22] = Tile.Type.CEILING;
			data[4][22] = Tile.Type.WALL;
			data[5][22] = Tile.Type.WALL;
			data[6][22] = Tile.Type.FLOOR;
			data[7][22] = Tile.Type.CEILING;
			data[8][22] = Tile.Type.CEILING;
			data[9][22] = Tile.Type.WALL;
			data[10][22] = Tile.Type.WALL;
			data[11][22] = Tile.Type.FLOOR;
			data[12][22] = Tile.Type.CEILING;
			data[13][22] = Tile.Type.WALL;
			data[14][22] = Tile.Type.WALL;
			data[15][22] = Tile.Type.FLOOR;
			data[16][22] = Tile.Type.FLOOR;
			data[17][22] = Tile.Type.FLOOR;
			data[18][22] = Tile.Type.CEILING;
			data[19][22] = Tile.Type.CEILING;
			data[20][22] = Tile.Type.CEILING;
			data[21][22] = Tile.Type.CEILING;
			data[22][22] = Tile.Type.CEILING;
			data[23][22] = Tile.Type.CEILING;
			data[24][22] = Tile.Type.CEILING;
			data[25][22] = Tile.Type.CEILING;
			
			// Column 23 repeats column 11; (23, 16) is the centre of the east room's western half,
			// columns 22-24, and gets the second PitfallTrap, the mirror of the one at (16, 16)
			// since 39 - 16 = 23.
			data[0][23] = Tile.Type.CEILING;
			data[1][23] = Tile.Type.CEILING;
			data[2][23] = Tile.Type.CEILING;
			data[3][23] = Tile.Type.CEILING;
			data[4][23] = Tile.Type.WALL;
			data[5][23] = Tile.Type.WALL;
			data[6][23] = Tile.Type.FLOOR;
			data[7][23] = Tile.Type.CEILING;
			data[8][23] = Tile.Type.CEILING;
			data[9][23] = Tile.Type.WALL;
			data[10][23] = Tile.Type.WALL;
			data[11][23] = Tile.Type.FLOOR;
			data[12][23] = Tile.Type.CEILING;
			data[13][23] = Tile.Type.WALL;
			data[14][23] = Tile.Type.WALL;
			data[15][23] = Tile.Type.FLOOR;
			data[16][23] = Tile.Type.FLOOR;
			data[17][23] = Tile.Type.FLOOR;
			data[18][23] = Tile.Type.CEILING;
			data[19][23] = Tile.Type.CEILING;
			data[20][23] = Tile.Type.CEILING;
			data[21][23] = Tile.Type.CEILING;
			data[22][23] = Tile.Type.CEILING;
			data[23][23] = Tile.Type.CEILING;
			data[24][23] = Tile.Type.CEILING;
			data[25][23] = Tile.Type.CEILING;
			
			// Column 24 repeats column 11 and is the east edge of the east room's western half,
			// next to the divider in column 25.
			data[0][24] = Tile.Type.CEILING;
			data[1][24] = Tile.Type.CEILING;
			data[2][24] = Tile.Type.CEILING;
			data[3][24] = Tile.Type.CEILING;
			data[4][24] = Tile.Type.WALL;
			data[5][24] = Tile.Type.WALL;
			data[6][24] = Tile.Type.FLOOR;
			data[7][24] = Tile.Type.CEILING;
			data[8][24] = Tile.Type.CEILING;
			data[9][24] = Tile.Type.WALL;
			data[10][24] = Tile.Type.WALL;
			data[11][24] = Tile.Type.FLOOR;
			data[12][24] = Tile.Type.CEILING;
			data[13][24] = Tile.Type.WALL;
			data[14][24] = Tile.Type.WALL;
			data[15][24] = Tile.Type.FLOOR;
			data[16][24] = Tile.Type.FLOOR;
			data[17][24] = Tile.Type.FLOOR;
			data[18][24] = Tile.Type.CEILING;
			data[19][24] = Tile.Type.CEILING;
			data[20][24] = Tile.Type.CEILING;
			data[21][24] = Tile.Type.CEILING;
			data[22][24] = Tile.Type.CEILING;
			data[23][24] = Tile.Type.CEILING;
			data[24][24] = Tile.Type.CEILING;
			data[25][24] = Tile.Type.CEILING;
			
			// Column 25 is the divider of the east room, matching column 14: WALL at rows 14-15,
			// FLOOR only at row 16, CEILING at rows 12-13 and 17-25 below the corridors.
			data[0][25] = Tile.Type.CEILING;
			data[1][25] = Tile.Type.CEILING;
			data[2][25] = Tile.Type.CEILING;
			data[3][25] = Tile.Type.CEILING;
			data[4][25] = Tile.Type.WALL;
			data[5][25] = Tile.Type.WALL;
			data[6][25] = Tile.Type.FLOOR;
			data[7][25] = Tile.Type.CEILING;
			data[8][25] = Tile.Type.CEILING;
			data[9][25] = Tile.Type.WALL;
			data[10][25] = Tile.Type.WALL;
			data[11][25] = Tile.Type.FLOOR;
			data[12][25] = Tile.Type.CEILING;
			data[13][25] = Tile.Type.CEILING;
			data[14][25] = Tile.Type.WALL;
			data[15][25] = Tile.Type.WALL;
			data[16][25] = Tile.Type.FLOOR;
			data[17][25] = Tile.Type.CEILING;
			data[18][25] = Tile.Type.CEILING;
			data[19][25] = Tile.Type.CEILING;
			data[20][25] = Tile.Type.CEILING;
			data[21][25] = Tile.Type.CEILING;
			data[22][25] = Tile.Type.CEILING;
			data[23][25] = Tile.Type.CEILING;
			data[24][25] = Tile.Type.CEILING;
			data[25][25] = Tile.Type.CEILING;
			
			// Column 26 repeats column 11 and begins the eastern 3-by-3 half of the east room,
			// columns 26 to 28.
			data[0][26] = Tile.Type.CEILING;
			data[1][26] = Tile.Type.CEILING;
			data[2][26] = Tile.Type.CEILING;
			data[3][26] = Tile.Type.CEILING;
			data[4][26] = Tile.Type.WALL;
			data[5][26] = Tile.Type.WALL;
			data[6][26] = Tile.Type.FLOOR;
			data[7][26] = Tile.Type.CEILING;
			data[8][26] = Tile.Type.CEILING;
			data[9][26] = Tile.Type.WALL;
			data[10][26] = Tile.Type.WALL;
			data[11][26] = Tile.Type.FLOOR;
			data[12][26] = Tile.Type.CEILING;
			data[13][26] = Tile.Type.WALL;
			data[14][26] = Tile.Type.WALL;
			data[15][26] = Tile.Type.FLOOR;
			data[16][26] = Tile.Type.FLOOR;
			data[17][26] = Tile.Type.FLOOR;
			data[18][26] = Tile.Type.CEILING;
			data[19][26] = Tile.Type.CEILING;
			data[20][26] = Tile.Type.CEILING;
			data[21][26] = Tile.Type.CEILING;
			data[22][26] = Tile.Type.CEILING;
			data[23][26] = Tile.Type.CEILING;
			data[24][26] = Tile.Type.CEILING;
			data[25][26] = Tile.Type.CEILING;
			
			// Column 27 mirrors column 12 (39 - 12 = 27): FLOOR runs from row 11 to row 17, giving
			// the east room its only link to the row-11 corridor.
			data[0][27] = Tile.Type.CEILING;
			data[1][27] = Tile.Type.CEILING;
			data[2][27] = Tile.Type.CEILING;
			data[3][27] = Tile.Type.CEILING;
			data[4][27] = Tile.Type.WALL;
			data[5][27] = Tile.Type.WALL;
			data[6][27] = Tile.Type.FLOOR;
			data[7][27] = Tile.Type.CEILING;
			data[8][27] = Tile.Type.CEILING;
			data[9][27] = Tile.Type.WALL;
			data[10][27] = Tile.Type.WALL;
			data[11][27] = Tile.Type.FLOOR;
			data[12][27] = Tile.Type.FLOOR;
			data[13][27] = Tile.Type.FLOOR;
			data[14][27] = Tile.Type.FLOOR;
			data[15][27] = Tile.Type.FLOOR;
			data[16][27] = Tile.Type.FLOOR;
			data[17][27] = Tile.Type.FLOOR;
			data[18][27] = Tile.Type.CEILING;
			data[19][27] = Tile.Type.CEILING;
			data[20][27] = Tile.Type.CEILING;
			data[21][27] = Tile.Type.CEILING;
			data[22][27] = Tile.Type.CEILING;
			data[23][27] = Tile.Type.CEILING;
			data[24][27] = Tile.Type.CEILING;
			data[25][27] = Tile.Type.CEILING;
			
			// Column 28 repeats column 11 and is the east room's last column; column 29 beside it
			// has no FLOOR below row 11.
			data[0][28] = Tile.Type.CEILING;
			data[1][28] = Tile.Type.CEILING;
			data[2][28] = Tile.Type.CEILING;
			data[3][28] = Tile.Type.CEILING;
			data[4][28] = Tile.Type.WALL;
			data[5][28] = Tile.Type.WALL;
			data[6][28] = Tile.Type.FLOOR;
			data[7][28] = Tile.Type.CEILING;
			data[8][28] = Tile.Type.CEILING;
			data[9][28] = Tile.Type.WALL;
			data[10][28] = Tile.Type.WALL;
			data[11][28] = Tile.Type.FLOOR;
			data[12][28] = Tile.Type.CEILING;
			data[13][28] = Tile.Type.WALL;
			data[14][28] = Tile.Type.WALL;
			data[15][28] = Tile.Type.FLOOR;
			data[16][28] = Tile.Type.FLOOR;
			data[17][28] = Tile.Type.FLOOR;
			data[18][28] = Tile.Type.CEILING;
			data[19][28] = Tile.Type.CEILING;
			data[20][28] = Tile.Type.CEILING;
			data[21][28] = Tile.Type.CEILING;
			data[22][28] = Tile.Type.CEILING;
			data[23][28] = Tile.Type.CEILING;
			data[24][28] = Tile.Type.CEILING;
			data[25][28] = Tile.Type.CEILING;
			
			// Column 29 returns to the plain corridor profile of column 9, FLOOR only at rows 6
			// and 11, as its mirror column 10 does.
			data[0][29] = Tile.Type.CEILING;
			data[1][29] = Tile.Type.CEILING;
			data[2][29] = Tile.Type.CEILING;
			data[3][29] = Tile.Type.CEILING;
			data[4][29] = Tile.Type.WALL;
			data[5][29] = Tile.Type.WALL;
			data[6][29] = Tile.Type.FLOOR;
			data[7][29] = Tile.Type.CEILING;
			data[8][29] = Tile.Type.CEILING;
			data[9][29] = Tile.Type.WALL;
			data[10][29] = Tile.Type.WALL;
			data[11][29] = Tile.Type.FLOOR;
			data[12][29] = Tile.Type.CEILING;
			data[13][29] = Tile.Type.CEILING;
			data[14][29] = Tile.Type.CEILING;
			data[15][29] = Tile.Type.CEILING;
			data[16][29] = Tile.Type.CEILING;
			data[17][29] = Tile.Type.CEILING;
			data[18][29] = Tile.Type.CEILING;
			data[19][29] = Tile.Type.CEILING;
			data[20][29] = Tile.Type.CEILING;
			data[21][29] = Tile.Type.CEILING;
			data[22][29] = Tile.Type.CEILING;
			data[23][29] = Tile.Type.CEILING;
			data[24][29] = Tile.Type.CEILING;
			data[25][29] = Tile.Type.CEILING;
			
			// Column 30 is the last corridor column; at column 31 the FLOOR of rows 6 and 11 meets
			// the east hall, whose FLOOR spans rows 4 to 13 and so includes both corridor rows.
			data[0][30] = Tile.Type.CEILING;
			data[1][30] = Tile.Type.CEILING;
			data[2][30] = Tile.Type.CEILING;
			data[3][30] = Tile.Type.CEILING;
			data[4][30] = Tile.Type.WALL;
			data[5][30] = Tile.Type.WALL;
			data[6][30] = Tile.Type.FLOOR;
			data[7][30] = Tile.Type.CEILING;
			data[8][30] = Tile.Type.CEILING;
			data[9][30] = Tile.Type.WALL;
			data[10][30] = Tile.Type.WALL;
			data[11][30] = Tile.Type.FLOOR;
			data[12][30] = Tile.Type.CEILING;
			data[13][30] = Tile.Type.CEILING;
			data[14][30] = Tile.Type.CEILING;
			data[15][30] = Tile.Type.CEILING;
			data[16][30] = Tile.Type.CEILING;
			data[17][30] = Tile.Type.CEILING;
			data[18][30] = Tile.Type.CEILING;
			data[19][30] = Tile.Type.CEILING;
			data[20][30] = Tile.Type.CEILING;
			data[21][30] = Tile.Type.CEILING;
			data[22][30] = Tile.Type.CEILING;
			data[23][30] = Tile.Type.CEILING;
			data[24][30] = Tile.Type.CEILING;
			data[25][30] = Tile.Type.CEILING;
			
			// Column 31 is the west side of the east hall, the mirror of column 8: WALL at rows
			// 2-3, FLOOR at rows 4-13, CEILING elsewhere, so the lower east room starts at column
			// 32.
			data[0][31] = Tile.Type.CEILING;
			data[1][31] = Tile.Type.CEILING;
			data[2][31] = Tile.Type.WALL;
			data[3][31] = Tile.Type.WALL;
			data[4][31] = Tile.Type.FLOOR;
			data[5][31] = Tile.Type.FLOOR;
			data[6][31] = Tile.Type.FLOOR;
			data[7][31] = Tile.Type.FLOOR;
			data[8][31] = Tile.Type.FLOOR;
			data[9][31] = Tile.Type.FLOOR;
			data[10][31] = Tile.Type.FLOOR;
			data[11][31] = Tile.Type.FLOOR;
			data[12][31] = Tile.Type.FLOOR;
			data[13][31] = Tile.Type.FLOOR;
			data[14][31] = Tile.Type.CEILING;
			data[15][31] = Tile.Type.CEILING;
			data[16][31] = Tile.Type.CEILING;
			data[17][31] = Tile.Type.CEILING;
			data[18][31] = Tile.Type.CEILING;
			data[19][31] = Tile.Type.CEILING;
			data[20][31] = Tile.Type.CEILING;
			data[21][31] = Tile.Type.CEILING;
			data[22][31] = Tile.Type.CEILING;
			data[23][31] = Tile.Type.CEILING;
			data[24][31] = Tile.Type.CEILING;
			data[25][31] = Tile.Type.CEILING;
			
			// Column 32 matches column 7: a WALL pair over the hall at rows 2-3, a second one over
			// the lower east room at rows 17-18, and FLOOR at rows 4-13 and 19-22; its wall pairs
			// later get BAN_RED chips where column 7 has BAN_BLUE.
			data[0][32] = Tile.Type.CEILING;
			data[1][32] = Tile.Type.CEILING;
			data[2][32] = Tile.Type.WALL;
			data[3][32] = Tile.Type.WALL;
			data[4][32] = Tile.Type.FLOOR;
			data[5][32] = Tile.Type.FLOOR;
			data[6][32] = Tile.Type.FLOOR;
			data[7][32] = Tile.Type.FLOOR;
			data[8][32] = Tile.Type.FLOOR;
			data[9][32] = Tile.Type.FLOOR;
			data[10][32] = Tile.Type.FLOOR;
			data[11][32] = Tile.Type.FLOOR;
			data[12][32] = Tile.Type.FLOOR;
			data[13][32] = Tile.Type.FLOOR;
			data[14][32] = Tile.Type.CEILING;
			data[15][32] = Tile.Type.CEILING;
			data[16][32] = Tile.Type.CEILING;
			data[17][32] = Tile.Type.WALL;
			data[18][32] = Tile.Type.WALL;
			data[19][32] = Tile.Type.FLOOR;
			data[20][32] = Tile.Type.FLOOR;
			data[21][32] = Tile.Type.FLOOR;
			data[22][32] = Tile.Type.FLOOR;
			data[23][32] = Tile.Type.CEILING;
			data[24][32] = Tile.Type.CEILING;
			data[25][32] = Tile.Type.CEILING;
			
			// Column 33 repeats column 32 and mirrors column 6, with plain BWALL chips coming
			// later.
			data[0][33] = Tile.Type.CEILING;
			data[1][33] = Tile.Type.CEILING;
			data[2][33] = Tile.Type.WALL;
			data[3][33] = Tile.Type.WALL;
			data[4][33] = Tile.Type.FLOOR;
			data[5][33] = Tile.Type.FLOOR;
			data[6][33] = Tile.Type.FLOOR;
			data[7][33] = Tile.Type.FLOOR;
			data[8][33] = Tile.Type.FLOOR;
			data[9][33] = Tile.Type.FLOOR;
			data[10][33] = Tile.Type.FLOOR;
			data[11][33] = Tile.Type.FLOOR;
			data[12][33] = Tile.Type.FLOOR;
			data[13][33] = Tile.Type.FLOOR;
			data[14][33] = Tile.Type.CEILING;
			data[15][33] = Tile.Type.CEILING;
			data[16][33] = Tile.Type.CEILING;
			data[17][33] = Tile.Type.WALL;
			data[18][33] = Tile.Type.WALL;
			data[19][33] = Tile.Type.FLOOR;
			data[20][33] = Tile.Type.FLOOR;
			data[21][33] = Tile.Type.FLOOR;
			data[22][33] = Tile.Type.FLOOR;
			data[23][33] = Tile.Type.CEILING;
			data[24][33] = Tile.Type.CEILING;
			data[25][33] = Tile.Type.CEILING;
			
			// Column 34 joins the east hall and the lower east room with FLOOR from row 4 down to
			// row 22 and no break. Unlike its mirror, column 5, it keeps the WALL pair at rows
			// 2-3, so its FLOOR starts at row 4 and the east hall's north wall, columns 31 to 37,
			// stays whole. Row 21 here holds the Fountain.
			data[0][34] = Tile.Type.CEILING;
			data[1][34] = Tile.Type.CEILING;
			data[2][34] = Tile.Type.WALL;
			data[3][34] = Tile.Type.WALL;
			data[4][34] = Tile.Type.FLOOR;
			data[5][34] = Tile.Type.FLOOR;
			data[6][34] = Tile.Type.FLOOR;
			data[7][34] = Tile.Type.FLOOR;
			data[8][34] = Tile.Type.FLOOR;
			data[9][34] = Tile.Type.FLOOR;
			data[10][34] = Tile.Type.FLOOR;
			data[11][34] = Tile.Type.FLOOR;
			data[12][34] = Tile.Type.FLOOR;
			data[13][34] = Tile.Type.FLOOR;
			data[14][34] = Tile.Type.FLOOR;
			data[15][34] = Tile.Type.FLOOR;
			data[16][34] = Tile.Type.FLOOR;
			data[17][34] = Tile.Type.FLOOR;
			data[18][34] = Tile.Type.FLOOR;
			data[19][34] = Tile.Type.FLOOR;
			data[20][34] = Tile.Type.FLOOR;
			data[21][34] = Tile.Type.FLOOR;
			data[22][34] = Tile.Type.FLOOR;
			data[23][34] = Tile.Type.CEILING;
			data[24][34] = Tile.Type.CEILING;
			data[25][34] = Tile.Type.CEILING;
			
			// Column 35 repeats column 32 and mirrors column 4, so the passage in column 34 has
			// WALL on both sides at rows 17-18.
			data[0][35] = Tile.Type.CEILING;
			data[1][35] = Tile.Type.CEILING;
			data[2][35] = Tile.Type.WALL;
			data[3][35] = Tile.Type.WALL;
			data[4][35] = Tile.Type.FLOOR;
			data[5][35] = Tile.Type.FLOOR;
			data[6][35] = Tile.Type.FLOOR;
			data[7][35] = Tile.Type.FLOOR;
			data[8][35] = Tile.Type.FLOOR;
			data[9][35] = Tile.Type.FLOOR;
			data[10][35] = Tile.Type.FLOOR;
			data[11][35] = Tile.Type.FLOOR;
			data[12][35] = Tile.Type.FLOOR;
			data[13][35] = Tile.Type.FLOOR;
			data[14][35] = Tile.Type.CEILING;
			data[15][35] = Tile.Type.CEILING;
			data[16][35] = Tile.Type.CEILING;
			data[17][35] = Tile.Type.WALL;
			data[18][35] = Tile.Type.WALL;
			data[19][35] = Tile.Type.FLOOR;
			data[20][35] = Tile.Type.FLOOR;
			data[21][35] = Tile.Type.FLOOR;
			data[22][35] = Tile.Type.FLOOR;
			data[23][35] = Tile.Type.CEILING;
			data[24][35] = Tile.Type.CEILING;
			data[25][35] = Tile.Type.CEILING;
			
			// Column 36 repeats column 32; it mirrors column 3, and its two wall pairs later get
			// BAN_RED chips to match the BAN_BLUE ones there.
			data[0][36] = Tile.Type.CEILING;
			data[1][36] = Tile.Type.CEILING;
			data[2][36] = Tile.Type.WALL;
			data[3][36] = Tile.Type.WALL;
			data[4][36] = Tile.Type.FLOOR;
			data[5][36] = Tile.Type.FLOOR;
			data[6][36] = Tile.Type.FLOOR;
			data[7][36] = Tile.Type.FLOOR;
			data[8][36] = Tile.Type.FLOOR;
			data[9][36] = Tile.Type.FLOOR;
			data[10][36] = Tile.Type.FLOOR;
			data[11][36] = Tile.Type.FLOOR;
			data[12][36] = Tile.Type.FLOOR;
			data[13][36] = Tile.Type.FLOOR;
			data[14][36] = Tile.Type.CEILING;
			data[15][36] = Tile.Type.CEILING;
			data[16][36] = Tile.Type.CEILING;
			data[17][36] = Tile.Type.WALL;
			data[18][36] = Tile.Type.WALL;
			data[19][36] = Tile.Type.FLOOR;
			data[20][36] = Tile.Type.FLOOR;
			data[21][36] = Tile.Type.FLOOR;
			data[22][36] = Tile.Type.FLOOR;
			data[23][36] = Tile.Type.CEILING;
			data[24][36] = Tile.Type.CEILING;
			data[25][36] = Tile.Type.CEILING;
			
			// Column 37 closes the east hall and mirrors column 2: FLOOR at rows 4-13 only, so the
			// east hall, like the west one, is seven columns wide, 31 to 37.
			data[0][37] = Tile.Type.CEILING;
			data[1][37] = Tile.Type.CEILING;
			data[2][37] = Tile.Type.WALL;
			data[3][37] = Tile.Type.WALL;
			data[4][37] = Tile.Type.FLOOR;
			data[5][37] = Tile.Type.FLOOR;
			data[6][37] = Tile.Type.FLOOR;
			data[7][37] = Tile.Type.FLOOR;
			data[8][37] = Tile.Type.FLOOR;
			data[9][37] = Tile.Type.FLOOR;
			data[10][37] = Tile.Type.FLOOR;
			data[11][37] = Tile.Type.FLOOR;
			data[12][37] = Tile.Type.FLOOR;
			data[13][37] = Tile.Type.FLOOR;
			data[14][37] = Tile.Type.CEILING;
			data[15][37] = Tile.Type.CEILING;
			data[16][37] = Tile.Type.CEILING;
			data[17][37] = Tile.Type.CEILING;
			data[18][37] = Tile.Type.CEILING;
			data[19][37] = Tile.Type.CEILING;
			data[20][37] = Tile.Type.CEILING;
			data[21][37] = Tile.Type.CEILING;
			data[22][37] = Tile.Type.CEILING;
			data[23][37] = Tile.Type.CEILING;
			data[24][37] = Tile.Type.CEILING;
			data[25][37] = Tile.Type.CEILING;
			
			// Column 38 is CEILING in every row, the mirror of column 1.
			data[0][38] = Tile.Type.CEILING;
			data[1][38] = Tile.Type.CEILING;
			data[2][38] = Tile.Type.CEILING;
			data[3][38] = Tile.Type.CEILING;
			data[4][38] = Tile.Type.CEILING;
			data[5][38] = Tile.Type.CEILING;
			data[6][38] = Tile.Type.CEILING;
			data[7][38] = Tile.Type.CEILING;
			data[8][38] = Tile.Type.CEILING;
			data[9][38] = Tile.Type.CEILING;
			data[10][38] = Tile.Type.CEILING;
			data[11][38] = Tile.Type.CEILING;
			data[12][38] = Tile.Type.CEILING;
			data[13][38] = Tile.Type.CEILING;
			data[14][38] = Tile.Type.CEILING;
			data[15][38] = Tile.Type.CEILING;
			data[16][38] = Tile.Type.CEILING;
			data[17][38] = Tile.Type.CEILING;
			data[18][38] = Tile.Type.CEILING;
			data[19][38] = Tile.Type.CEILING;
			data[20][38] = Tile.Type.CEILING;
			data[21][38] = Tile.Type.CEILING;
			data[22][38] = Tile.Type.CEILING;
			data[23][38] = Tile.Type.CEILING;
			data[24][38] = Tile.Type.CEILING;
			data[25][38] = Tile.Type.CEILING;
			
			// Column 39, the last column written, is CEILING throughout like column 0; each column
			// from 0 to 39 has now had rows 0 to 25 set, so no cell of the 26-row, 40-column block
			// is left unwritten.
			data[0][39] = Tile.Type.CEILING;
			data[1][39] = Tile.Type.CEILING;
			data[2][39] = Tile.Type.CEILING;
			data[3][39] = Tile.Type.CEILING;
			data[4][39] = Tile.Type.CEILING;
			data[5][39] = Tile.Type.CEILING;
			data[6][39] = Tile.Type.CEILING;
			data[7][39] = Tile.Type.CEILING;
			data[8][39] = Tile.Type.CEILING;
			data[9][39] = Tile.Type.CEILING;
			data[10][39] = Tile.Type.CEILING;
			data[11][39] = Tile.Type.CEILING;
			data[12][39] = Tile.Type.CEILING;
			data[13][39] = Tile.Type.CEILING;
			data[14][39] = Tile.Type.CEILING;
			data[15][39] = Tile.Type.CEILING;
			data[16][39] = Tile.Type.CEILING;
			data[17][39] = Tile.Type.CEILING;
			data[18][39] = Tile.Type.CEILING;
			data[19][39] = Tile.Type.CEILING;
			data[20][39] = Tile.Type.CEILING;
			data[21][39] = Tile.Type.CEILING;
			data[22][39] = Tile.Type.CEILING;
			data[23][39] = Tile.Type.CEILING;
			data[24][39] = Tile.Type.CEILING;
			data[25][39] = Tile.Type.CEILING;
			
			// Any Tile.Type change belongs above this call and its matching chip change below it,
			// at swapped indices: data[y][x] pairs with getTile(x, y). For example the upper WALL
			// of column 3, data[2][3], is the tile getTile(3, 2) that receives BAN_BLUE_T.
			convert();
			
			// Tile graphics, set after the types are converted into tiles
			map.getTile(0, 0).setChip(Chip.STONESQ);
			// Column 0 continues with STONESQ, matching its CEILING cells. The chip pass follows
			// one rule throughout: a CEILING cell gets STONESQ, a FLOOR cell gets TILE, and a
			// vertical pair of WALL cells gets a top chip on its smaller row and a bottom chip on
			// the larger, BWALL_T over BWALL_B unless a BAN_BLUE, BAN_RED or SARC pair is used
			// instead.
			map.getTile(0, 1).setChip(Chip.STONESQ);
			map.getTile(0, 2).setChip(Chip.STONESQ);
			map.getTile(0, 3).setChip(Chip.STONESQ);
			map.getTile(0, 4).setChip(Chip.STONESQ);
			map.getTile(0, 5).setChip(Chip.STONESQ);
			map.getTile(0, 6).setChip(Chip.STONESQ);
			map.getTile(0, 7).setChip(Chip.STONESQ);
			map.getTile(0, 8).setChip(Chip.STONESQ);
			map.getTile(0, 9).setChip(Chip.STONESQ);
			map.getTile(0, 10).setChip(Chip.STONESQ);
			map.getTile(0, 11).setChip(Chip.STONESQ);
			map.getTile(0, 12).setChip(Chip.STONESQ);
			map.getTile(0, 13).setChip(Chip.STONESQ);
			map.getTile(0, 14).setChip(Chip.STONESQ);
			map.getTile(0, 15).setChip(Chip.STONESQ);
			map.getTile(0, 16).setChip(Chip.STONESQ);
			map.getTile(0, 17).setChip(Chip.STONESQ);
			map.getTile(0, 18).setChip(Chip.STONESQ);
			map.getTile(0, 19).setChip(Chip.STONESQ);
			map.getTile(0, 20).setChip(Chip.STONESQ);
			map.getTile(0, 21).setChip(Chip.STONESQ);
			map.getTile(0, 22).setChip(Chip.STONESQ);
			map.getTile(0, 23).setChip(Chip.STONESQ);
			map.getTile(0, 24).setChip(Chip.STONESQ);
			map.getTile(0, 25).setChip(Chip.STONESQ);
			
			// Column 1 is STONESQ from row 0 to row 25, like column 0, because both columns are
			// CEILING throughout.
			map.getTile(1, 0).setChip(Chip.STONESQ);
			map.getTile(1, 1).setChip(Chip.STONESQ);
			map.getTile(1, 2).setChip(Chip.STONESQ);
			map.getTile(1, 3).setChip(Chip.STONESQ);
			map.getTile(1, 4).setChip(Chip.STONESQ);
			map.getTile(1, 5).setChip(Chip.STONESQ);
			map.getTile(1, 6).setChip(Chip.STONESQ);
			map.getTile(1, 7).setChip(Chip.STONESQ);
			map.getTile(1, 8).setChip(Chip.STONESQ);
			map.getTile(1, 9).setChip(Chip.STONESQ);
			map.getTile(1, 10).setChip(Chip.STONESQ);
			map.getTile(1, 11).setChip(Chip.STONESQ);
			map.getTile(1, 12).setChip(Chip.STONESQ);
			map.getTile(1, 13).setChip(Chip.STONESQ);
			map.getTile(1, 14).setChip(Chip.STONESQ);
			map.getTile(1, 15).setChip(Chip.STONESQ);
			map.getTile(1, 16).setChip(Chip.STONESQ);
			map.getTile(1, 17).setChip(Chip.STONESQ);
			map.getTile(1, 18).setChip(Chip.STONESQ);
			map.getTile(1, 19).setChip(Chip.STONESQ);
			map.getTile(1, 20).setChip(Chip.STONESQ);
			map.getTile(1, 21).setChip(Chip.STONESQ);
			map.getTile(1, 22).setChip(Chip.STONESQ);
			map.getTile(1, 23).setChip(Chip.STONESQ);
			map.getTile(1, 24).setChip(Chip.STONESQ);
			map.getTile(1, 25).setChip(Chip.STONESQ);
			
			// Column 2 follows the rule exactly: STONESQ at rows 0-1, BWALL_T at row 2 and BWALL_B
			// at row 3 for its WALL pair, TILE over the hall's FLOOR at rows 4-13 and STONESQ
			// again from row 14.
			map.getTile(2, 0).setChip(Chip.STONESQ);
			map.getTile(2, 1).setChip(Chip.STONESQ);
			map.getTile(2, 2).setChip(Chip.BWALL_T);
			map.getTile(2, 3).setChip(Chip.BWALL_B);
			map.getTile(2, 4).setChip(Chip.TILE);
			map.getTile(2, 5).setChip(Chip.TILE);
			map.getTile(2, 6).setChip(Chip.TILE);
			map.getTile(2, 7).setChip(Chip.TILE);
			map.getTile(2, 8).setChip(Chip.TILE);
			map.getTile(2, 9).setChip(Chip.TILE);
			map.getTile(2, 10).setChip(Chip.TILE);
			map.getTile(2, 11).setChip(Chip.TILE);
			map.getTile(2, 12).setChip(Chip.TILE);
			map.getTile(2, 13).setChip(Chip.TILE);
			map.getTile(2, 14).setChip(Chip.STONESQ);
			map.getTile(2, 15).setChip(Chip.STONESQ);
			map.getTile(2, 16).setChip(Chip.STONESQ);
			map.getTile(2, 17).setChip(Chip.STONESQ);
			map.getTile(2, 18).setChip(Chip.STONESQ);
			map.getTile(2, 19).setChip(Chip.STONESQ);
			map.getTile(2, 20).setChip(Chip.STONESQ);
			map.getTile(2, 21).setChip(Chip.STONESQ);
			map.getTile(2, 22).setChip(Chip.STONESQ);
			map.getTile(2, 23).setChip(Chip.STONESQ);
			map.getTile(2, 24).setChip(Chip.STONESQ);
			map.getTile(2, 25).setChip(Chip.STONESQ);
			
			// Column 3 swaps both of its wall pairs to BAN_BLUE_T over BAN_BLUE_B, at rows 2-3
			// above the west hall and rows 17-18 above the lower room; the FLOOR rows 4-13 and
			// 19-22 get TILE. Column 36, its mirror, uses BAN_RED in the same rows.
			map.getTile(3, 0).setChip(Chip.STONESQ);
			map.getTile(3, 1).setChip(Chip.STONESQ);
			map.getTile(3, 2).setChip(Chip.BAN_BLUE_T);
			map.getTile(3, 3).setChip(Chip.BAN_BLUE_B);
			map.getTile(3, 4).setChip(Chip.TILE);
			map.getTile(3, 5).setChip(Chip.TILE);
			map.getTile(3, 6).setChip(Chip.TILE);
			map.getTile(3, 7).setChip(Chip.TILE);
			map.getTile(3, 8).setChip(Chip.TILE);
			map.getTile(3, 9).setChip(Chip.TILE);
			map.getTile(3, 10).setChip(Chip.TILE);
			map.getTile(3, 11).setChip(Chip.TILE);
			map.getTile(3, 12).setChip(Chip.TILE);
			map.getTile(3, 13).setChip(Chip.TILE);
			map.getTile(3, 14).setChip(Chip.STONESQ);
			map.getTile(3, 15).setChip(Chip.STONESQ);
			map.getTile(3, 16).setChip(Chip.STONESQ);
			map.getTile(3, 17).setChip(Chip.BAN_BLUE_T);
			map.getTile(3, 18).setChip(Chip.BAN_BLUE_B);
			map.getTile(3, 19).setChip(Chip.TILE);
			map.getTile(3, 20).setChip(Chip.TILE);
			map.getTile(3, 21).setChip(Chip.TILE);
			map.getTile(3, 22).setChip(Chip.TILE);
			map.getTile(3, 23).setChip(Chip.STONESQ);
			map.getTile(3, 24).setChip(Chip.STONESQ);
			map.getTile(3, 25).setChip(Chip.STONESQ);
			
			// Column 4 uses the plain BWALL_T and BWALL_B chips for the same two wall pairs, rows
			// 2-3 and 17-18, so along the west hall BAN_BLUE appears only in columns 3 and 7.
			map.getTile(4, 0).setChip(Chip.STONESQ);
			map.getTile(4, 1).setChip(Chip.STONESQ);
			map.getTile(4, 2).setChip(Chip.BWALL_T);
			map.getTile(4, 3).setChip(Chip.BWALL_B);
			map.getTile(4, 4).setChip(Chip.TILE);
			map.getTile(4, 5).setChip(Chip.TILE);
			map.getTile(4, 6).setChip(Chip.TILE);
			map.getTile(4, 7).setChip(Chip.TILE);
			map.getTile(4, 8).setChip(Chip.TILE);
			map.getTile(4, 9).setChip(Chip.TILE);
			map.getTile(4, 10).setChip(Chip.TILE);
			map.getTile(4, 11).setChip(Chip.TILE);
			map.getTile(4, 12).setChip(Chip.TILE);
			map.getTile(4, 13).setChip(Chip.TILE);
			map.getTile(4, 14).setChip(Chip.STONESQ);
			map.getTile(4, 15).setChip(Chip.STONESQ);
			map.getTile(4, 16).setChip(Chip.STONESQ);
			map.getTile(4, 17).setChip(Chip.BWALL_T);
			map.getTile(4, 18).setChip(Chip.BWALL_B);
			map.getTile(4, 19).setChip(Chip.TILE);
			map.getTile(4, 20).setChip(Chip.TILE);
			map.getTile(4, 21).setChip(Chip.TILE);
			map.getTile(4, 22).setChip(Chip.TILE);
			map.getTile(4, 23).setChip(Chip.STONESQ);
			map.getTile(4, 24).setChip(Chip.STONESQ);
			map.getTile(4, 25).setChip(Chip.STONESQ);
			
			// Column 5 has no wall chips because it has no WALL cells: STONESQ at rows 0-2, TILE
			// from row 3 to row 22, and STONESQ for rows 23-25. The TILE at row 3 sits between the
			// BWALL_B of column 4 and that of column 6.
			map.getTile(5, 0).setChip(Chip.STONESQ);
			map.getTile(5, 1).setChip(Chip.STONESQ);
			map.getTile(5, 2).setChip(Chip.STONESQ);
			map.getTile(5, 3).setChip(Chip.TILE);
			map.getTile(5, 4).setChip(Chip.TILE);
			map.getTile(5, 5).setChip(Chip.TILE);
			map.getTile(5, 6).setChip(Chip.TILE);
			map.getTile(5, 7).setChip(Chip.TILE);
			map.getTile(5, 8).setChip(Chip.TILE);
			map.getTile(5, 9).setChip(Chip.TILE);
			map.getTile(5, 10).setChip(Chip.TILE);
			map.getTile(5, 11).setChip(Chip.TILE);
			map.getTile(5, 12).setChip(Chip.TILE);
			map.getTile(5, 13).setChip(Chip.TILE);
			map.getTile(5, 14).setChip(Chip.TILE);
			map.getTile(5, 15).setChip(Chip.TILE);
			map.getTile(5, 16).setChip(Chip.TILE);
			map.getTile(5, 17).setChip(Chip.TILE);
			map.getTile(5, 18).setChip(Chip.TILE);
			map.getTile(5, 19).setChip(Chip.TILE);
			map.getTile(5, 20).setChip(Chip.TILE);
			map.getTile(5, 21).setChip(Chip.TILE);
			map.getTile(5, 22).setChip(Chip.TILE);
			map.getTile(5, 23).setChip(Chip.STONESQ);
			map.getTile(5, 24).setChip(Chip.STONESQ);
			map.getTile(5, 25).setChip(Chip.STONESQ);
			
			// Column 6 is plain BWALL_T and BWALL_B at rows 2-3 and 17-18, matching column 4 on
			// the other side of the opening.
			map.getTile(6, 0).setChip(Chip.STONESQ);
			map.getTile(6, 1).setChip(Chip.STONESQ);
			map.getTile(6, 2).setChip(Chip.BWALL_T);
			map.getTile(6, 3).setChip(Chip.BWALL_B);
			map.getTile(6, 4).setChip(Chip.TILE);
			map.getTile(6, 5).setChip(Chip.TILE);
			map.getTile(6, 6).setChip(Chip.TILE);
			map.getTile(6, 7).setChip(Chip.TILE);
			map.getTile(6, 8).setChip(Chip.TILE);
			map.getTile(6, 9).setChip(Chip.TILE);
			map.getTile(6, 10).setChip(Chip.TILE);
			map.getTile(6, 11).setChip(Chip.TILE);
			map.getTile(6, 12).setChip(Chip.TILE);
			map.getTile(6, 13).setChip(Chip.TILE);
			map.getTile(6, 14).setChip(Chip.STONESQ);
			map.getTile(6, 15).setChip(Chip.STONESQ);
			map.getTile(6, 16).setChip(Chip.STONESQ);
			map.getTile(6, 17).setChip(Chip.BWALL_T);
			map.getTile(6, 18).setChip(Chip.BWALL_B);
			map.getTile(6, 19).setChip(Chip.TILE);
			map.getTile(6, 20).setChip(Chip.TILE);
			map.getTile(6, 21).setChip(Chip.TILE);
			map.getTile(6, 22).setChip(Chip.TILE);
			map.getTile(6, 23).setChip(Chip.STONESQ);
			map.getTile(6, 24).setChip(Chip.STONESQ);
			map.getTile(6, 25).setChip(Chip.STONESQ);
			
			// Column 7 carries the second BAN_BLUE column, in the same rows as column 3, so the
			// two sit symmetrically two columns from the opening in column 5.
			map.getTile(7, 0).setChip(Chip.STONESQ);
			map.getTile(7, 1).setChip(Chip.STONESQ);
			map.getTile(7, 2).setChip(Chip.BAN_BLUE_T);
			map.getTile(7, 3).setChip(Chip.BAN_BLUE_B);
			map.getTile(7, 4).setChip(Chip.TILE);
			map.getTile(7, 5).setChip(Chip.TILE);
			map.getTile(7, 6).setChip(Chip.TILE);
			map.getTile(7, 7).setChip(Chip.TILE);
			map.getTile(7, 8).setChip(Chip.TILE);
			map.getTile(7, 9).setChip(Chip.TILE);
			map.getTile(7, 10).setChip(Chip.TILE);
			map.getTile(7, 11).setChip(Chip.TILE);
			map.getTile(7, 12).setChip(Chip.TILE);
			map.getTile(7, 13).setChip(Chip.TILE);
			map.getTile(7, 14).setChip(Chip.STONESQ);
			map.getTile(7, 15).setChip(Chip.STONESQ);
			map.getTile(7, 16).setChip(Chip.STONESQ);
			map.getTile(7, 17).setChip(Chip.BAN_BLUE_T);
			map.getTile(7, 18).setChip(Chip.BAN_BLUE_B);
			map.getTile(7, 19).setChip(Chip.TILE);
			map.getTile(7, 20).setChip(Chip.TILE);
			map.getTile(7, 21).setChip(Chip.TILE);
			map.getTile(7, 22).setChip(Chip.TILE);
			map.getTile(7, 23).setChip(Chip.STONESQ);
			map.getTile(7, 24).setChip(Chip.STONESQ);
			map.getTile(7, 25).setChip(Chip.STONESQ);
			
			// Column 8 ends the west hall: BWALL at rows 2-3, TILE at rows 4-13, and STONESQ from
			// row 14 to 25 because the lower room does not reach this column.
			map.getTile(8, 0).setChip(Chip.STONESQ);
			map.getTile(8, 1).setChip(Chip.STONESQ);
			map.getTile(8, 2).setChip(Chip.BWALL_T);
			map.getTile(8, 3).setChip(Chip.BWALL_B);
			map.getTile(8, 4).setChip(Chip.TILE);
			map.getTile(8, 5).setChip(Chip.TILE);
			map.getTile(8, 6).setChip(Chip.TILE);
			map.getTile(8, 7).setChip(Chip.TILE);
			map.getTile(8, 8).setChip(Chip.TILE);
			map.getTile(8, 9).setChip(Chip.TILE);
			map.getTile(8, 10).setChip(Chip.TILE);
			map.getTile(8, 11).setChip(Chip.TILE);
			map.getTile(8, 12).setChip(Chip.TILE);
			map.getTile(8, 13).setChip(Chip.TILE);
			map.getTile(8, 14).setChip(Chip.STONESQ);
			map.getTile(8, 15).setChip(Chip.STONESQ);
			map.getTile(8, 16).setChip(Chip.STONESQ);
			map.getTile(8, 17).setChip(Chip.STONESQ);
			map.getTile(8, 18).setChip(Chip.STONESQ);
			map.getTile(8, 19).setChip(Chip.STONESQ);
			map.getTile(8, 20).setChip(Chip.STONESQ);
			map.getTile(8, 21).setChip(Chip.STONESQ);
			map.getTile(8, 22).setChip(Chip.STONESQ);
			map.getTile(8, 23).setChip(Chip.STONESQ);
			map.getTile(8, 24).setChip(Chip.STONESQ);
			map.getTile(8, 25).setChip(Chip.STONESQ);
			
			// Column 9 puts BWALL_T and BWALL_B on the WALL pairs at rows 4-5 and 9-10, directly
			// above the TILE corridor cells at rows 6 and 11; every other cell is STONESQ. Each
			// column up to 30 repeats rows 0 to 11 of this pattern unchanged.
			map.getTile(9, 0).setChip(Chip.STONESQ);
			map.getTile(9, 1).setChip(Chip.STONESQ);
			map.getTile(9, 2).setChip(Chip.STONESQ);
			map.getTile(9, 3).setChip(Chip.STONESQ);
			map.getTile(9, 4).setChip(Chip.BWALL_T);
			map.getTile(9, 5).setChip(Chip.BWALL_B);
			map.getTile(9, 6).setChip(Chip.TILE);
			map.getTile(9, 7).setChip(Chip.STONESQ);
			map.getTile(9, 8).setChip(Chip.STONESQ);
			map.getTile(9, 9).setChip(Chip.BWALL_T);
			map.getTile(9, 10).setChip(Chip.BWALL_B);
			map.getTile(9, 11).setChip(Chip.TILE);
			map.getTile(9, 12).setChip(Chip.STONESQ);
			map.getTile(9, 13).setChip(Chip.STONESQ);
			map.getTile(9, 14).setChip(Chip.STONESQ);
			map.getTile(9, 15).setChip(Chip.STONESQ);
			map.getTile(9, 16).setChip(Chip.STONESQ);
			map.getTile(9, 17).setChip(Chip.STONESQ);
			map.getTile(9, 18).setChip(Chip.STONESQ);
			map.getTile(9, 19).setChip(Chip.STONESQ);
			map.getTile(9, 20).setChip(Chip.STONESQ);
			map.getTile(9, 21).setChip(Chip.STONESQ);
			map.getTile(9, 22).setChip(Chip.STONESQ);
			map.getTile(9, 23).setChip(Chip.STONESQ);
			map.getTile(9, 24).setChip(Chip.STONESQ);
			map.getTile(9, 25).setChip(Chip.STONESQ);
			
			// Column 10 is the same as column 9: chips change only at the corridor walls and
			// corridor floors of rows 4-6 and 9-11.
			map.getTile(10, 0).setChip(Chip.STONESQ);
			map.getTile(10, 1).setChip(Chip.STONESQ);
			map.getTile(10, 2).setChip(Chip.STONESQ);
			map.getTile(10, 3).setChip(Chip.STONESQ);
			map.getTile(10, 4).setChip(Chip.BWALL_T);
			map.getTile(10, 5).setChip(Chip.BWALL_B);
			map.getTile(10, 6).setChip(Chip.TILE);
			map.getTile(10, 7).setChip(Chip.STONESQ);
			map.getTile(10, 8).setChip(Chip.STONESQ);
			map.getTile(10, 9).setChip(Chip.BWALL_T);
			map.getTile(10, 10).setChip(Chip.BWALL_B);
			map.getTile(10, 11).setChip(Chip.TILE);
			map.getTile(10, 12).setChip(Chip.STONESQ);
			map.getTile(10, 13).setChip(Chip.STONESQ);
			map.getTile(10, 14).setChip(Chip.STONESQ);
			map.getTile(10, 15).setChip(Chip.STONESQ);
			map.getTile(10, 16).setChip(Chip.STONESQ);
			map.getTile(10, 17).setChip(Chip.STONESQ);
			map.getTile(10, 18).setChip(Chip.STONESQ);
			map.getTile(10, 19).setChip(Chip.STONESQ);
			map.getTile(10, 20).setChip(Chip.STONESQ);
			map.getTile(10, 21).setChip(Chip.STONESQ);
			map.getTile(10, 22).setChip(Chip.STONESQ);
			map.getTile(10, 23).setChip(Chip.STONESQ);
			map.getTile(10, 24).setChip(Chip.STONESQ);
			map.getTile(10, 25).setChip(Chip.STONESQ);
			
			// Column 11 adds BWALL_T at row 13 and BWALL_B at row 14 over the room's TILE rows
			// 15-17; row 12 stays STONESQ between the corridor and that wall.
			map.getTile(11, 0).setChip(Chip.STONESQ);
			map.getTile(11, 1).setChip(Chip.STONESQ);
			map.getTile(11, 2).setChip(Chip.STONESQ);
			map.getTile(11, 3).setChip(Chip.STONESQ);
			map.getTile(11, 4).setChip(Chip.BWALL_T);
			map.getTile(11, 5).setChip(Chip.BWALL_B);
			map.getTile(11, 6).setChip(Chip.TILE);
			map.getTile(11, 7).setChip(Chip.STONESQ);
			map.getTile(11, 8).setChip(Chip.STONESQ);
			map.getTile(11, 9).setChip(Chip.BWALL_T);
			map.getTile(11, 10).setChip(Chip.BWALL_B);
			map.getTile(11, 11).setChip(Chip.TILE);
			map.getTile(11, 12).setChip(Chip.STONESQ);
			map.getTile(11, 13).setChip(Chip.BWALL_T);
			map.getTile(11, 14).setChip(Chip.BWALL_B);
			map.getTile(11, 15).setChip(Chip.TILE);
			map.getTile(11, 16).setChip(Chip.TILE);
			map.getTile(11, 17).setChip(Chip.TILE);
			map.getTile(11, 18).setChip(Chip.STONESQ);
			map.getTile(11, 19).setChip(Chip.STONESQ);
			map.getTile(11, 20).setChip(Chip.STONESQ);
			map.getTile(11, 21).setChip(Chip.STONESQ);
			map.getTile(11, 22).setChip(Chip.STONESQ);
			map.getTile(11, 23).setChip(Chip.STONESQ);
			map.getTile(11, 24).setChip(Chip.STONESQ);
			map.getTile(11, 25).setChip(Chip.STONESQ);
			
			// Column 12 is TILE from row 11 to row 17 with no wall chips below row 10, matching
			// its unbroken FLOOR passage into the room.
			map.getTile(12, 0).setChip(Chip.STONESQ);
			map.getTile(12, 1).setChip(Chip.STONESQ);
			map.getTile(12, 2).setChip(Chip.STONESQ);
			map.getTile(12, 3).setChip(Chip.STONESQ);
			map.getTile(12, 4).setChip(Chip.BWALL_T);
			map.getTile(12, 5).setChip(Chip.BWALL_B);
			map.getTile(12, 6).setChip(Chip.TILE);
			map.getTile(12, 7).setChip(Chip.STONESQ);
			map.getTile(12, 8).setChip(Chip.STONESQ);
			map.getTile(12, 9).setChip(Chip.BWALL_T);
			map.getTile(12, 10).setChip(Chip.BWALL_B);
			map.getTile(12, 11).setChip(Chip.TILE);
			map.getTile(12, 12).setChip(Chip.TILE);
			map.getTile(12, 13).setChip(Chip.TILE);
			map.getTile(12, 14).setChip(Chip.TILE);
			map.getTile(12, 15).setChip(Chip.TILE);
			map.getTile(12, 16).setChip(Chip.TILE);
			map.getTile(12, 17).setChip(Chip.TILE);
			map.getTile(12, 18).setChip(Chip.STONESQ);
			map.getTile(12, 19).setChip(Chip.STONESQ);
			map.getTile(12, 20).setChip(Chip.STONESQ);
			map.getTile(12, 21).setChip(Chip.STONESQ);
			map.getTile(12, 22).setChip(Chip.STONESQ);
			map.getTile(12, 23).setChip(Chip.STONESQ);
			map.getTile(12, 24).setChip(Chip.STONESQ);
			map.getTile(12, 25).setChip(Chip.STONESQ);
			
			// Column 13 repeats column 11's chips, plain BWALL at rows 13-14 beside the TILE
			// passage in column 12.
			map.getTile(13, 0).setChip(Chip.STONESQ);
			map.getTile(13, 1).setChip(Chip.STONESQ);
			map.getTile(13, 2).setChip(Chip.STONESQ);
			map.getTile(13, 3).setChip(Chip.STONESQ);
			map.getTile(13, 4).setChip(Chip.BWALL_T);
			map.getTile(13, 5).setChip(Chip.BWALL_B);
			map.getTile(13, 6).setChip(Chip.TILE);
			map.getTile(13, 7).setChip(Chip.STONESQ);
			map.getTile(13, 8).setChip(Chip.STONESQ);
			map.getTile(13, 9).setChip(Chip.BWALL_T);
			map.getTile(13, 10).setChip(Chip.BWALL_B);
			map.getTile(13, 11).setChip(Chip.TILE);
			map.getTile(13, 12).setChip(Chip.STONESQ);
			map.getTile(13, 13).setChip(Chip.BWALL_T);
			map.getTile(13, 14).setChip(Chip.BWALL_B);
			map.getTile(13, 15).setChip(Chip.TILE);
			map.getTile(13, 16).setChip(Chip.TILE);
			map.getTile(13, 17).setChip(Chip.TILE);
			map.getTile(13, 18).setChip(Chip.STONESQ);
			map.getTile(13, 19).setChip(Chip.STONESQ);
			map.getTile(13, 20).setChip(Chip.STONESQ);
			map.getTile(13, 21).setChip(Chip.STONESQ);
			map.getTile(13, 22).setChip(Chip.STONESQ);
			map.getTile(13, 23).setChip(Chip.STONESQ);
			map.getTile(13, 24).setChip(Chip.STONESQ);
			map.getTile(13, 25).setChip(Chip.STONESQ);
			
			// Column 14 places BWALL_T at row 14 and BWALL_B at row 15, one row lower than its
			// neighbours, matching the lower WALL pair of the divider; row 16 is its one TILE cell
			// below the corridors and row 17 is STONESQ.
			map.getTile(14, 0).setChip(Chip.STONESQ);
			map.getTile(14, 1).setChip(Chip.STONESQ);
			map.getTile(14, 2).setChip(Chip.STONESQ);
			map.getTile(14, 3).setChip(Chip.STONESQ);
			map.getTile(14, 4).setChip(Chip.BWALL_T);
			map.getTile(14, 5).setChip(Chip.BWALL_B);
			map.getTile(14, 6).setChip(Chip.TILE);
			map.getTile(14, 7).setChip(Chip.STONESQ);
			map.getTile(14, 8).setChip(Chip.STONESQ);
			map.getTile(14, 9).setChip(Chip.BWALL_T);
			map.getTile(14, 10).setChip(Chip.BWALL_B);
			map.getTile(14, 11).setChip(Chip.TILE);
			map.getTile(14, 12).setChip(Chip.STONESQ);
			map.getTile(14, 13).setChip(Chip.STONESQ);
			map.getTile(14, 14).setChip(Chip.BWALL_T);
			map.getTile(14, 15).setChip(Chip.BWALL_B);
			map.getTile(14, 16).setChip(Chip.TILE);
			map.getTile(14, 17).setChip(Chip.STONESQ);
			map.getTile(14, 18).setChip(Chip.STONESQ);
			map.getTile(14, 19).setChip(Chip.STONESQ);
			map.getTile(14, 20).setChip(Chip.STONESQ);
			map.getTile(14, 21).setChip(Chip.STONESQ);
			map.getTile(14, 22).setChip(Chip.STONESQ);
			map.getTile(14, 23).setChip(Chip.STONESQ);
			map.getTile(14, 24).setChip(Chip.STONESQ);
			map.getTile(14, 25).setChip(Chip.STONESQ);
			
			// Column 15 goes back to BWALL at rows 13-14 and TILE at rows 15-17, like column 11.
			map.getTile(15, 0).setChip(Chip.STONESQ);
			map.getTile(15, 1).setChip(Chip.STONESQ);
			map.getTile(15, 2).setChip(Chip.STONESQ);
			map.getTile(15, 3).setChip(Chip.STONESQ);
			map.getTile(15, 4).setChip(Chip.BWALL_T);
			map.getTile(15, 5).setChip(Chip.BWALL_B);
			map.getTile(15, 6).setChip(Chip.TILE);
			map.getTile(15, 7).setChip(Chip.STONESQ);
			map.getTile(15, 8).setChip(Chip.STONESQ);
			map.getTile(15, 9).setChip(Chip.BWALL_T);
			map.getTile(15, 10).setChip(Chip.BWALL_B);
			map.getTile(15, 11).setChip(Chip.TILE);
			map.getTile(15, 12).setChip(Chip.STONESQ);
			map.getTile(15, 13).setChip(Chip.BWALL_T);
			map.getTile(15, 14).setChip(Chip.BWALL_B);
			map.getTile(15, 15).setChip(Chip.TILE);
			map.getTile(15, 16).setChip(Chip.TILE);
			map.getTile(15, 17).setChip(Chip.TILE);
			map.getTile(15, 18).setChip(Chip.STONESQ);
			map.getTile(15, 19).setChip(Chip.STONESQ);
			map.getTile(15, 20).setChip(Chip.STONESQ);
			map.getTile(15, 21).setChip(Chip.STONESQ);
			map.getTile(15, 22).setChip(Chip.STONESQ);
			map.getTile(15, 23).setChip(Chip.STONESQ);
			map.getTile(15, 24).setChip(Chip.STONESQ);
			map.getTile(15, 25).setChip(Chip.STONESQ);
			
			// Column 16 uses BAN_BLUE_T and BAN_BLUE_B for the room's wall pair at rows 13-14; its
			// mirror, column 23, uses BAN_RED in the same rows, keeping the BAN_BLUE-west,
			// BAN_RED-east split seen on the hall walls.
			map.getTile(16, 0).setChip(Chip.STONESQ);
			map.getTile(16, 1).setChip(Chip.STONESQ);
			map.getTile(16, 2).setChip(Chip.STONESQ);
			map.getTile(16, 3).setChip(Chip.STONESQ);
			map.getTile(16, 4).setChip(Chip.BWALL_T);
			map.getTile(16, 5).setChip(Chip.BWALL_B);
			map.getTile(16, 6).setChip(Chip.TILE);
			map.getTile(16, 7).setChip(Chip.STONESQ);
			map.getTile(16, 8).setChip(Chip.STONESQ);
			map.getTile(16, 9).setChip(Chip.BWALL_T);
			map.getTile(16, 10).setChip(Chip.BWALL_B);
			map.getTile(16, 11).setChip(Chip.TILE);
			map.getTile(16, 12).setChip(Chip.STONESQ);
			map.getTile(16, 13).setChip(Chip.BAN_BLUE_T);
			map.getTile(16, 14).setChip(Chip.BAN_BLUE_B);
			map.getTile(16, 15).setChip(Chip.TILE);
			map.getTile(16, 16).setChip(Chip.TILE);
			map.getTile(16, 17).setChip(Chip.TILE);
			map.getTile(16, 18).setChip(Chip.STONESQ);
			map.getTile(16, 19).setChip(Chip.STONESQ);
			map.getTile(16, 20).setChip(Chip.STONESQ);
			map.getTile(16, 21).setChip(Chip.STONESQ);
			map.getTile(16, 22).setChip(Chip.STONESQ);
			map.getTile(16, 23).setChip(Chip.STONESQ);
			map.getTile(16, 24).setChip(Chip.STONESQ);
			map.getTile(16, 25).setChip(Chip.STONESQ);
			
			// Column 17 is the plain BWALL copy of column 11 and the last chip column of the west
			// middle room.
			map.getTile(17, 0).setChip(Chip.STONESQ);
			map.getTile(17, 1).setChip(Chip.STONESQ);
			map.getTile(17, 2).setChip(Chip.STONESQ);
			map.getTile(17, 3).setChip(Chip.STONESQ);
			map.getTile(17, 4).setChip(Chip.BWALL_T);
			map.getTile(17, 5).setChip(Chip.BWALL_B);
			map.getTile(17, 6).setChip(Chip.TILE);
			map.getTile(17, 7).setChip(Chip.STONESQ);
			map.getTile(17, 8).setChip(Chip.STONESQ);
			map.getTile(17, 9).setChip(Chip.BWALL_T);
			map.getTile(17, 10).setChip(Chip.BWALL_B);
			map.getTile(17, 11).setChip(Chip.TILE);
			map.getTile(17, 12).setChip(Chip.STONESQ);
			map.getTile(17, 13).setChip(Chip.BWALL_T);
			map.getTile(17, 14).setChip(Chip.BWALL_B);
			map.getTile(17, 15).setChip(Chip.TILE);
			map.getTile(17, 16).setChip(Chip.TILE);
			map.getTile(17, 17).setChip(Chip.TILE);
			map.getTile(17, 18).setChip(Chip.STONESQ);
			map.getTile(17, 19).setChip(Chip.STONESQ);
			map.getTile(17, 20).setChip(Chip.STONESQ);
			map.getTile(17, 21).setChip(Chip.STONESQ);
			map.getTile(17, 22).setChip(Chip.STONESQ);
			map.getTile(17, 23).setChip(Chip.STONESQ);
			map.getTile(17, 24).setChip(Chip.STONESQ);
			map.getTile(17, 25).setChip(Chip.STONESQ);
			
			// Column 18 puts SARC_T at row 19 and SARC_B at row 20 on the chamber's WALL pair,
			// then TILE at rows 21-23; rows 12 to 18 are STONESQ over the CEILING cells.
			map.getTile(18, 0).setChip(Chip.STONESQ);
			map.getTile(18, 1).setChip(Chip.STONESQ);
			map.getTile(18, 2).setChip(Chip.STONESQ);
			map.getTile(18, 3).setChip(Chip.STONESQ);
			map.getTile(18, 4).setChip(Chip.BWALL_T);
			map.getTile(18, 5).setChip(Chip.BWALL_B);
			map.getTile(18, 6).setChip(Chip.TILE);
			map.getTile(18, 7).setChip(Chip.STONESQ);
			map.getTile(18, 8).setChip(Chip.STONESQ);
			map.getTile(18, 9).setChip(Chip.BWALL_T);
			map.getTile(18, 10).setChip(Chip.BWALL_B);
			map.getTile(18, 11).setChip(Chip.TILE);
			map.getTile(18, 12).setChip(Chip.STONESQ);
			map.getTile(18, 13).setChip(Chip.STONESQ);
			map.getTile(18, 14).setChip(Chip.STONESQ);
			map.getTile(18, 15).setChip(Chip.STONESQ);
			map.getTile(18, 16).setChip(Chip.STONESQ);
			map.getTile(18, 17).setChip(Chip.STONESQ);
			map.getTile(18, 18).setChip(Chip.STONESQ);
			map.getTile(18, 19).setChip(Chip.SARC_T);
			map.getTile(18, 20).setChip(Chip.SARC_B);
			map.getTile(18, 21).setChip(Chip.TILE);
			map.getTile(18, 22).setChip(Chip.TILE);
			map.getTile(18, 23).setChip(Chip.TILE);
			map.getTile(18, 24).setChip(Chip.STONESQ);
			map.getTile(18, 25).setChip(Chip.STONESQ);
			
			// Column 19 is TILE from row 11 through row 23, thirteen cells, over the passage's
			// FLOOR, with STONESQ only at rows 24-25 below it.
			map.getTile(19, 0).setChip(Chip.STONESQ);
			map.getTile(19, 1).setChip(Chip.STONESQ);
			map.getTile(19, 2).setChip(Chip.STONESQ);
			map.getTile(19, 3).setChip(Chip.STONESQ);
			map.getTile(19, 4).setChip(Chip.BWALL_T);
			map.getTile(19, 5).setChip(Chip.BWALL_B);
			map.getTile(19, 6).setChip(Chip.TILE);
			map.getTile(19, 7).setChip(Chip.STONESQ);
			map.getTile(19, 8).setChip(Chip.STONESQ);
			map.getTile(19, 9).setChip(Chip.BWALL_T);
			map.getTile(19, 10).setChip(Chip.BWALL_B);
			map.getTile(19, 11).setChip(Chip.TILE);
			map.getTile(19, 12).setChip(Chip.TILE);
			map.getTile(19, 13).setChip(Chip.TILE);
			map.getTile(19, 14).setChip(Chip.TILE);
			map.getTile(19, 15).setChip(Chip.TILE);
			map.getTile(19, 16).setChip(Chip.TILE);
			map.getTile(19, 17).setChip(Chip.TILE);
			map.getTile(19, 18).setChip(Chip.TILE);
			map.getTile(19, 19).setChip(Chip.TILE);
			map.getTile(19, 20).setChip(Chip.TILE);
			map.getTile(19, 21).setChip(Chip.TILE);
			map.getTile(19, 22).setChip(Chip.TILE);
			map.getTile(19, 23).setChip(Chip.TILE);
			map.getTile(19, 24).setChip(Chip.STONESQ);
			map.getTile(19, 25).setChip(Chip.STONESQ);
			
			// Column 20 repeats column 19's chips, keeping the central passage two TILE columns
			// wide down to row 23.
			map.getTile(20, 0).setChip(Chip.STONESQ);
			map.getTile(20, 1).setChip(Chip.STONESQ);
			map.getTile(20, 2).setChip(Chip.STONESQ);
			map.getTile(20, 3).setChip(Chip.STONESQ);
			map.getTile(20, 4).setChip(Chip.BWALL_T);
			map.getTile(20, 5).setChip(Chip.BWALL_B);
			map.getTile(20, 6).setChip(Chip.TILE);
			map.getTile(20, 7).setChip(Chip.STONESQ);
			map.getTile(20, 8).setChip(Chip.STONESQ);
			map.getTile(20, 9).setChip(Chip.BWALL_T);
			map.getTile(20, 10).setChip(Chip.BWALL_B);
			map.getTile(20, 11).setChip(Chip.TILE);
			map.getTile(20, 12).setChip(Chip.TILE);
			map.getTile(20, 13).setChip(Chip.TILE);
			map.getTile(20, 14).setChip(Chip.TILE);
			map.getTile(20, 15).setChip(Chip.TILE);
			map.getTile(20, 16).setChip(Chip.TILE);
			map.getTile(20, 17).setChip(Chip.TILE);
			map.getTile(20, 18).setChip(Chip.TILE);
			map.getTile(20, 19).setChip(Chip.TILE);
			map.getTile(20, 20).setChip(Chip.TILE);
			map.getTile(20, 21).setChip(Chip.TILE);
			map.getTile(20, 22).setChip(Chip.TILE);
			map.getTile(20, 23).setChip(Chip.TILE);
			map.getTile(20, 24).setChip(Chip.STONESQ);
			map.getTile(20, 25).setChip(Chip.STONESQ);
			
			// Column 21 holds the second SARC pair at rows 19-20, mirroring column 18, with TILE
			// at rows 21-23 for the east end of the chamber.
			map.getTile(21, 0).setChip(Chip.STONESQ);
			map.getTile(21, 1).setChip(Chip.STONESQ);
			map.getTile(21, 2).setChip(Chip.STONESQ);
			map.getTile(21, 3).setChip(Chip.STONESQ);
			map.getTile(21, 4).setChip(Chip.BWALL_T);
			map.getTile(21, 5).setChip(Chip.BWALL_B);
			map.getTile(21, 6).setChip(Chip.TILE);
			map.getTile(21, 7).setChip(Chip.STONESQ);
			map.getTile(21, 8).setChip(Chip.STONESQ);
			map.getTile(21, 9).setChip(Chip.BWALL_T);
			map.getTile(21, 10).setChip(Chip.BWALL_B);
			map.getTile(21, 11).setChip(Chip.TILE);
			map.getTile(21, 12).setChip(Chip.STONESQ);
			map.getTile(21, 13).setChip(Chip.STONESQ);
			map.getTile(21, 14).setChip(Chip.STONESQ);
			map.getTile(21, 15).setChip(Chip.STONESQ);
			map.getTile(21, 16).setChip(Chip.STONESQ);
			map.getTile(21, 17).setChip(Chip.STONESQ);
			map.getTile(21, 18).setChip(Chip.STONESQ);
			map.getTile(21, 19).setChip(Chip.SARC_T);
			map.getTile(21, 20).setChip(Chip.SARC_B);
			map.getTile(21, 21).setChip(Chip.TILE);
			map.getTile(21, 22).setChip(Chip.TILE);
			map.getTile(21, 23).setChip(Chip.TILE);
			map.getTile(21, 24).setChip(Chip.STONESQ);
			map.getTile(21, 25).setChip(Chip.STONESQ);
			
			// Column 22 opens the east middle room's chips: BWALL at rows 13-14 over TILE rows
			// 15-17, the mirror of column 17.
			map.getTile(22, 0).setChip(Chip.STONESQ);
			map.getTile(22, 1).setChip(Chip.STONESQ);
			map.getTile(22, 2).setChip(Chip.STONESQ);
			map.getTile(22, 3).setChip(Chip.STONESQ);
			map.getTile(22, 4).setChip(Chip.BWALL_T);
			map.getTile(22, 5).setChip(Chip.BWALL_B);
			map.getTile(22, 6).setChip(Chip.TILE);
			map.getTile(22, 7).setChip(Chip.STONESQ);
			map.getTile(22, 8).setChip(Chip.STONESQ);
			map.getTile(22, 9).setChip(Chip.BWALL_T);
			map.getTile(22, 10).setChip(Chip.BWALL_B);
			map.getTile(22, 11).setChip(Chip.TILE);
			map.getTile(22, 12).setChip(Chip.STONESQ);
			map.getTile(22, 13).setChip(Chip.BWALL_T);
			map.getTile(22, 14).setChip(Chip.BWALL_B);
			map.getTile(22, 15).setChip(Chip.TILE);
			map.getTile(22, 16).setChip(Chip.TILE);
			map.getTile(22, 17).setChip(Chip.TILE);
			map.getTile(22, 18).setChip(Chip.STONESQ);
			map.getTile(22, 19).setChip(Chip.STONESQ);
			map.getTile(22, 20).setChip(Chip.STONESQ);
			map.getTile(22, 21).setChip(Chip.STONESQ);
			map.getTile(22, 22).setChip(Chip.STONESQ);
			map.getTile(22, 23).setChip(Chip.STONESQ);
			map.getTile(22, 24).setChip(Chip.STONESQ);
			map.getTile(22, 25).setChip(Chip.STONESQ);
			
			// Column 23 uses BAN_RED_T and BAN_RED_B at rows 13-14, the mirror of the BAN_BLUE
			// pair in column 16; row 16 of this column is the TILE cell that later gets the second
			// PitfallTrap.
			map.getTile(23, 0).setChip(Chip.STONESQ);
			map.getTile(23, 1).setChip(Chip.STONESQ);
			map.getTile(23, 2).setChip(Chip.STONESQ);
			map.getTile(23, 3).setChip(Chip.STONESQ);
			map.getTile(23, 4).setChip(Chip.BWALL_T);
			map.getTile(23, 5).setChip(Chip.BWALL_B);
			map.getTile(23, 6).setChip(Chip.TILE);
			map.getTile(23, 7).setChip(Chip.STONESQ);
			map.getTile(23, 8).setChip(Chip.STONESQ);
			map.getTile(23, 9).setChip(Chip.BWALL_T);
			map.getTile(23, 10).setChip(Chip.BWALL_B);
			map.getTile(23, 11).setChip(Chip.TILE);
			map.getTile(23, 12).setChip(Chip.STONESQ);
			map.getTile(23, 13).setChip(Chip.BAN_RED_T);
			map.getTile(23, 14).setChip(Chip.BAN_RED_B);
			map.getTile(23, 15).setChip(Chip.TILE);
			map.getTile(23, 16).setChip(Chip.TILE);
			map.getTile(23, 17).setChip(Chip.TILE);
			map.getTile(23, 18).setChip(Chip.STONESQ);
			map.getTile(23, 19).setChip(Chip.STONESQ);
			map.getTile(23, 20).setChip(Chip.STONESQ);
			map.getTile(23, 21).setChip(Chip.STONESQ);
			map.getTile(23, 22).setChip(Chip.STONESQ);
			map.getTile(23, 23).setChip(Chip.STONESQ);
			map.getTile(23, 24).setChip(Chip.STONESQ);
			map.getTile(23, 25).setChip(Chip.STONESQ);
			
			// Column 24 repeats column 22, plain BWALL over three TILE rows.
			map.getTile(24, 0).setChip(Chip.STONESQ);
			map.getTile(24, 1).setChip(Chip.STONESQ);
			map.getTile(24, 2).setChip(Chip.STONESQ);
			map.getTile(24, 3).setChip(Chip.STONESQ);
			map.getTile(24, 4).setChip(Chip.BWALL_T);
			map.getTile(24, 5).setChip(Chip.BWALL_B);
			map.getTile(24, 6).setChip(Chip.TILE);
			map.getTile(24, 7).setChip(Chip.STONESQ);
			map.getTile(24, 8).setChip(Chip.STONESQ);
			map.getTile(24, 9).setChip(Chip.BWALL_T);
			map.getTile(24, 10).setChip(Chip.BWALL_B);
			map.getTile(24, 11).setChip(Chip.TILE);
			map.getTile(24, 12).setChip(Chip.STONESQ);
			map.getTile(24, 13).setChip(Chip.BWALL_T);
			map.getTile(24, 14).setChip(Chip.BWALL_B);
			map.getTile(24, 15).setChip(Chip.TILE);
			map.getTile(24, 16).setChip(Chip.TILE);
			map.getTile(24, 17).setChip(Chip.TILE);
			map.getTile(24, 18).setChip(Chip.STONESQ);
			map.getTile(24, 19).setChip(Chip.STONESQ);
			map.getTile(24, 20).setChip(Chip.STONESQ);
			map.getTile(24, 21).setChip(Chip.STONESQ);
			map.getTile(24, 22).setChip(Chip.STONESQ);
			map.getTile(24, 23).setChip(Chip.STONESQ);
			map.getTile(24, 24).setChip(Chip.STONESQ);
			map.getTile(24, 25).setChip(Chip.STONESQ);
			
			// Column 25 shifts its BWALL pair to rows 14-15 and has TILE only at row 16, the chip
			// side of the divider that mirrors column 14.
			map.getTile(25, 0).setChip(Chip.STONESQ);
			map.getTile(25, 1).setChip(Chip.STONESQ);
			map.getTile(25, 2).setChip(Chip.STONESQ);
			map.getTile(25, 3).setChip(Chip.STONESQ);
			map.getTile(25, 4).setChip(Chip.BWALL_T);
			map.getTile(25, 5).setChip(Chip.BWALL_B);
			map.getTile(25, 6).setChip(Chip.TILE);
			map.getTile(25, 7).setChip(Chip.STONESQ);
			map.getTile(25, 8).setChip(Chip.STONESQ);
			map.getTile(25, 9).setChip(Chip.BWALL_T);
			map.getTile(25, 10).setChip(Chip.BWALL_B);
			map.getTile(25, 11).setChip(Chip.TILE);
			map.getTile(25, 12).setChip(Chip.STONESQ);
			map.getTile(25, 13).setChip(Chip.STONESQ);
			map.getTile(25, 14).setChip(Chip.BWALL_T);
			map.getTile(25, 15).setChip(Chip.BWALL_B);
			map.getTile(25, 16).setChip(Chip.TILE);
			map.getTile(25, 17).setChip(Chip.STONESQ);
			map.getTile(25, 18).setChip(Chip.STONESQ);
			map.getTile(25, 19).setChip(Chip.STONESQ);
			map.getTile(25, 20).setChip(Chip.STONESQ);
			map.getTile(25, 21).setChip(Chip.STONESQ);
			map.getTile(25, 22).setChip(Chip.STONESQ);
			map.getTile(25, 23).setChip(Chip.STONESQ);
			map.getTile(25, 24).setChip(Chip.STONESQ);
			map.getTile(25, 25).setChip(Chip.STONESQ);
			
			// Column 26 returns to BWALL at rows 13-14 with TILE at rows 15-17, mirroring column
			// 13.
			map.getTile(26, 0).setChip(Chip.STONESQ);
			map.getTile(26, 1).setChip(Chip.STONESQ);
			map.getTile(26, 2).setChip(Chip.STONESQ);
			map.getTile(26, 3).setChip(Chip.STONESQ);
			map.getTile(26, 4).setChip(Chip.BWALL_T);
			map.getTile(26, 5).setChip(Chip.BWALL_B);
			map.getTile(26, 6).setChip(Chip.TILE);
			map.getTile(26, 7).setChip(Chip.STONESQ);
			map.getTile(26, 8).setChip(Chip.STONESQ);
			map.getTile(26, 9).setChip(Chip.BWALL_T);
			map.getTile(26, 10).setChip(Chip.BWALL_B);
			map.getTile(26, 11).setChip(Chip.TILE);
			map.getTile(26, 12).setChip(Chip.STONESQ);
			map.getTile(26, 13).setChip(Chip.BWALL_T);
			map.getTile(26, 14).setChip(Chip.BWALL_B);
			map.getTile(26, 15).setChip(Chip.TILE);
			map.getTile(26, 16).setChip(Chip.TILE);
			map.getTile(26, 17).setChip(Chip.TILE);
			map.getTile(26, 18).setChip(Chip.STONESQ);
			map.getTile(26, 19).setChip(Chip.STONESQ);
			map.getTile(26, 20).setChip(Chip.STONESQ);
			map.getTile(26, 21).setChip(Chip.STONESQ);
			map.getTile(26, 22).setChip(Chip.STONESQ);
			map.getTile(26, 23).setChip(Chip.STONESQ);
			map.getTile(26, 24).setChip(Chip.STONESQ);
			map.getTile(26, 25).setChip(Chip.STONESQ);
			
			// Column 27 is TILE from row 11 to row 17, the chip side of the passage that mirrors
			// column 12.
			map.getTile(27, 0).setChip(Chip.STONESQ);
			map.getTile(27, 1).setChip(Chip.STONESQ);
			map.getTile(27, 2).setChip(Chip.STONESQ);
			map.getTile(27, 3).setChip(Chip.STONESQ);
			map.getTile(27, 4).setChip(Chip.BWALL_T);
			map.getTile(27, 5).setChip(Chip.BWALL_B);
			map.getTile(27, 6).setChip(Chip.TILE);
			map.getTile(27, 7).setChip(Chip.STONESQ);
			map.getTile(27, 8).setChip(Chip.STONESQ);
			map.getTile(27, 9).setChip(Chip.BWALL_T);
			map.getTile(27, 10).setChip(Chip.BWALL_B);
			map.getTile(27, 11).setChip(Chip.TILE);
			map.getTile(27, 12).setChip(Chip.TILE);
			map.getTile(27, 13).setChip(Chip.TILE);
			map.getTile(27, 14).setChip(Chip.TILE);
			map.getTile(27, 15).setChip(Chip.TILE);
			map.getTile(27, 16).setChip(Chip.TILE);
			map.getTile(27, 17).setChip(Chip.TILE);
			map.getTile(27, 18).setChip(Chip.STONESQ);
			map.getTile(27, 19).setChip(Chip.STONESQ);
			map.getTile(27, 20).setChip(Chip.STONESQ);
			map.getTile(27, 21).setChip(Chip.STONESQ);
			map.getTile(27, 22).setChip(Chip.STONESQ);
			map.getTile(27, 23).setChip(Chip.STONESQ);
			map.getTile(27, 24).setChip(Chip.STONESQ);
			map.getTile(27, 25).setChip(Chip.STONESQ);
			
			// Column 28 is plain BWALL at rows 13-14 over TILE at 15-17, the east edge of the east
			// middle room.
			map.getTile(28, 0).setChip(Chip.STONESQ);
			map.getTile(28, 1).setChip(Chip.STONESQ);
			map.getTile(28, 2).setChip(Chip.STONESQ);
			map.getTile(28, 3).setChip(Chip.STONESQ);
			map.getTile(28, 4).setChip(Chip.BWALL_T);
			map.getTile(28, 5).setChip(Chip.BWALL_B);
			map.getTile(28, 6).setChip(Chip.TILE);
			map.getTile(28, 7).setChip(Chip.STONESQ);
			map.getTile(28, 8).setChip(Chip.STONESQ);
			map.getTile(28, 9).setChip(Chip.BWALL_T);
			map.getTile(28, 10).setChip(Chip.BWALL_B);
			map.getTile(28, 11).setChip(Chip.TILE);
			map.getTile(28, 12).setChip(Chip.STONESQ);
			map.getTile(28, 13).setChip(Chip.BWALL_T);
			map.getTile(28, 14).setChip(Chip.BWALL_B);
			map.getTile(28, 15).setChip(Chip.TILE);
			map.getTile(28, 16).setChip(Chip.TILE);
			map.getTile(28, 17).setChip(Chip.TILE);
			map.getTile(28, 18).setChip(Chip.STONESQ);
			map.getTile(28, 19).setChip(Chip.STONESQ);
			map.getTile(28, 20).setChip(Chip.STONESQ);
			map.getTile(28, 21).setChip(Chip.STONESQ);
			map.getTile(28, 22).setChip(Chip.STONESQ);
			map.getTile(28, 23).setChip(Chip.STONESQ);
			map.getTile(28, 24).setChip(Chip.STONESQ);
			map.getTile(28, 25).setChip(Chip.STONESQ);
			
			// Column 29 keeps only the corridor chips of column 9 and is STONESQ from row 12 to
			// row 25.
			map.getTile(29, 0).setChip(Chip.STONESQ);
			map.getTile(29, 1).setChip(Chip.STONESQ);
			map.getTile(29, 2).setChip(Chip.STONESQ);
			map.getTile(29, 3).setChip(Chip.STONESQ);
			map.getTile(29, 4).setChip(Chip.BWALL_T);
			map.getTile(29, 5).setChip(Chip.BWALL_B);
			map.getTile(29, 6).setChip(Chip.TILE);
			map.getTile(29, 7).setChip(Chip.STONESQ);
			map.getTile(29, 8).setChip(Chip.STONESQ);
			map.getTile(29, 9).setChip(Chip.BWALL_T);
			map.getTile(29, 10).setChip(Chip.BWALL_B);
			map.getTile(29, 11).setChip(Chip.TILE);
			map.getTile(29, 12).setChip(Chip.STONESQ);
			map.getTile(29, 13).setChip(Chip.STONESQ);
			map.getTile(29, 14).setChip(Chip.STONESQ);
			map.getTile(29, 15).setChip(Chip.STONESQ);
			map.getTile(29, 16).setChip(Chip.STONESQ);
			map.getTile(29, 17).setChip(Chip.STONESQ);
			map.getTile(29, 18).setChip(Chip.STONESQ);
			map.getTile(29, 19).setChip(Chip.STONESQ);
			map.getTile(29, 20).setChip(Chip.STONESQ);
			map.getTile(29, 21).setChip(Chip.STONESQ);
			map.getTile(29, 22).setChip(Chip.STONESQ);
			map.getTile(29, 23).setChip(Chip.STONESQ);
			map.getTile(29, 24).setChip(Chip.STONESQ);
			map.getTile(29, 25).setChip(Chip.STONESQ);
			
			// Column 30 is the last corridor column and matches column 29; from the next column
			// the chips switch to the east hall's pattern.
			map.getTile(30, 0).setChip(Chip.STONESQ);
			map.getTile(30, 1).setChip(Chip.STONESQ);
			map.getTile(30, 2).setChip(Chip.STONESQ);
			map.getTile(30, 3).setChip(Chip.STONESQ);
			map.getTile(30, 4).setChip(Chip.BWALL_T);
			map.getTile(30, 5).setChip(Chip.BWALL_B);
			map.getTile(30, 6).setChip(Chip.TILE);
			map.getTile(30, 7).setChip(Chip.STONESQ);
			map.getTile(30, 8).setChip(Chip.STONESQ);
			map.getTile(30, 9).setChip(Chip.BWALL_T);
			map.getTile(30, 10).setChip(Chip.BWALL_B);
			map.getTile(30, 11).setChip(Chip.TILE);
			map.getTile(30, 12).setChip(Chip.STONESQ);
			map.getTile(30, 13).setChip(Chip.STONESQ);
			map.getTile(30, 14).setChip(Chip.STONESQ);
			map.getTile(30, 15).setChip(Chip.STONESQ);
			map.getTile(30, 16).setChip(Chip.STONESQ);
			map.getTile(30, 17).setChip(Chip.STONESQ);
			map.getTile(30, 18).setChip(Chip.STONESQ);
			map.getTile(30, 19).setChip(Chip.STONESQ);
			map.getTile(30, 20).setChip(Chip.STONESQ);
			map.getTile(30, 21).setChip(Chip.STONESQ);
			map.getTile(30, 22).setChip(Chip.STONESQ);
			map.getTile(30, 23).setChip(Chip.STONESQ);
			map.getTile(30, 24).setChip(Chip.STONESQ);
			map.getTile(30, 25).setChip(Chip.STONESQ);
			
			// Column 31 is the east hall's west side: BWALL_T and BWALL_B at rows 2-3, TILE at
			// rows 4-13, STONESQ from row 14 because the lower east room starts at column 32.
			map.getTile(31, 0).setChip(Chip.STONESQ);
			map.getTile(31, 1).setChip(Chip.STONESQ);
			map.getTile(31, 2).setChip(Chip.BWALL_T);
			map.getTile(31, 3).setChip(Chip.BWALL_B);
			map.getTile(31, 4).setChip(Chip.TILE);
			map.getTile(31, 5).setChip(Chip.TILE);
			map.getTile(31, 6).setChip(Chip.TILE);
			map.getTile(31, 7).setChip(Chip.TILE);
			map.getTile(31, 8).setChip(Chip.TILE);
			map.getTile(31, 9).setChip(Chip.TILE);
			map.getTile(31, 10).setChip(Chip.TILE);
			map.getTile(31, 11).setChip(Chip.TILE);
			map.getTile(31, 12).setChip(Chip.TILE);
			map.getTile(31, 13).setChip(Chip.TILE);
			map.getTile(31, 14).setChip(Chip.STONESQ);
			map.getTile(31, 15).setChip(Chip.STONESQ);
			map.getTile(31, 16).setChip(Chip.STONESQ);
			map.getTile(31, 17).setChip(Chip.STONESQ);
			map.getTile(31, 18).setChip(Chip.STONESQ);
			map.getTile(31, 19).setChip(Chip.STONESQ);
			map.getTile(31, 20).setChip(Chip.STONESQ);
			map.getTile(31, 21).setChip(Chip.STONESQ);
			map.getTile(31, 22).setChip(Chip.STONESQ);
			map.getTile(31, 23).setChip(Chip.STONESQ);
			map.getTile(31, 24).setChip(Chip.STONESQ);
			map.getTile(31, 25).setChip(Chip.STONESQ);
			
			// Column 32 uses BAN_RED_T and BAN_RED_B at rows 2-3 and 17-18 where column 7 uses
			// BAN_BLUE, with TILE at rows 4-13 and 19-22.
			map.getTile(32, 0).setChip(Chip.STONESQ);
			map.getTile(32, 1).setChip(Chip.STONESQ);
			map.getTile(32, 2).setChip(Chip.BAN_RED_T);
			map.getTile(32, 3).setChip(Chip.BAN_RED_B);
			map.getTile(32, 4).setChip(Chip.TILE);
			map.getTile(32, 5).setChip(Chip.TILE);
			map.getTile(32, 6).setChip(Chip.TILE);
			map.getTile(32, 7).setChip(Chip.TILE);
			map.getTile(32, 8).setChip(Chip.TILE);
			map.getTile(32, 9).setChip(Chip.TILE);
			map.getTile(32, 10).setChip(Chip.TILE);
			map.getTile(32, 11).setChip(Chip.TILE);
			map.getTile(32, 12).setChip(Chip.TILE);
			map.getTile(32, 13).setChip(Chip.TILE);
			map.getTile(32, 14).setChip(Chip.STONESQ);
			map.getTile(32, 15).setChip(Chip.STONESQ);
			map.getTile(32, 16).setChip(Chip.STONESQ);
			map.getTile(32, 17).setChip(Chip.BAN_RED_T);
			map.getTile(32, 18).setChip(Chip.BAN_RED_B);
			map.getTile(32, 19).setChip(Chip.TILE);
			map.getTile(32, 20).setChip(Chip.TILE);
			map.getTile(32, 21).setChip(Chip.TILE);
			map.getTile(32, 22).setChip(Chip.TILE);
			map.getTile(32, 23).setChip(Chip.STONESQ);
			map.getTile(32, 24).setChip(Chip.STONESQ);
			map.getTile(32, 25).setChip(Chip.STONESQ);
			
			// Column 33 is plain BWALL in the same two pairs of rows as column 32.
			map.getTile(33, 0).setChip(Chip.STONESQ);
			map.getTile(33, 1).setChip(Chip.STONESQ);
			map.getTile(33, 2).setChip(Chip.BWALL_T);
			map.getTile(33, 3).setChip(Chip.BWALL_B);
			map.getTile(33, 4).setChip(Chip.TILE);
			map.getTile(33, 5).setChip(Chip.TILE);
			map.getTile(33, 6).setChip(Chip.TILE);
			map.getTile(33, 7).setChip(Chip.TILE);
			map.getTile(33, 8).setChip(Chip.TILE);
			map.getTile(33, 9).setChip(Chip.TILE);
			map.getTile(33, 10).setChip(Chip.TILE);
			map.getTile(33, 11).setChip(Chip.TILE);
			map.getTile(33, 12).setChip(Chip.TILE);
			map.getTile(33, 13).setChip(Chip.TILE);
			map.getTile(33, 14).setChip(Chip.STONESQ);
			map.getTile(33, 15).setChip(Chip.STONESQ);
			map.getTile(33, 16).setChip(Chip.STONESQ);
			map.getTile(33, 17).setChip(Chip.BWALL_T);
			map.getTile(33, 18).setChip(Chip.BWALL_B);
			map.getTile(33, 19).setChip(Chip.TILE);
			map.getTile(33, 20).setChip(Chip.TILE);
			map.getTile(33, 21).setChip(Chip.TILE);
			map.getTile(33, 22).setChip(Chip.TILE);
			map.getTile(33, 23).setChip(Chip.STONESQ);
			map.getTile(33, 24).setChip(Chip.STONESQ);
			map.getTile(33, 25).setChip(Chip.STONESQ);
			
			// Column 34 gets BWALL_T and BWALL_B at rows 2-3, where column 5 has STONESQ and TILE,
			// and then TILE without a break from row 4 to row 22; the Fountain placed later sits
			// on the TILE at row 21.
			map.getTile(34, 0).setChip(Chip.STONESQ);
			map.getTile(34, 1).setChip(Chip.STONESQ);
			map.getTile(34, 2).setChip(Chip.BWALL_T);
			map.getTile(34, 3).setChip(Chip.BWALL_B);
			map.getTile(34, 4).setChip(Chip.TILE);
			map.getTile(34, 5).setChip(Chip.TILE);
			map.getTile(34, 6).setChip(Chip.TILE);
			map.getTile(34, 7).setChip(Chip.TILE);
			map.getTile(34, 8).setChip(Chip.TILE);
			map.getTile(34, 9).setChip(Chip.TILE);
			map.getTile(34, 10).setChip(Chip.TILE);
			map.getTile(34, 11).setChip(Chip.TILE);
			map.getTile(34, 12).setChip(Chip.TILE);
			map.getTile(34, 13).setChip(Chip.TILE);
			map.getTile(34, 14).setChip(Chip.TILE);
			map.getTile(34, 15).setChip(Chip.TILE);
			map.getTile(34, 16).setChip(Chip.TILE);
			map.getTile(34, 17).setChip(Chip.TILE);
			map.getTile(34, 18).setChip(Chip.TILE);
			map.getTile(34, 19).setChip(Chip.TILE);
			map.getTile(34, 20).setChip(Chip.TILE);
			map.getTile(34, 21).setChip(Chip.TILE);
			map.getTile(34, 22).setChip(Chip.TILE);
			map.getTile(34, 23).setChip(Chip.STONESQ);
			map.getTile(34, 24).setChip(Chip.STONESQ);
			map.getTile(34, 25).setChip(Chip.STONESQ);
			
			// Column 35 mirrors column 4 with plain BWALL pairs at rows 2-3 and 17-18.
			map.getTile(35, 0).setChip(Chip.STONESQ);
			map.getTile(35, 1).setChip(Chip.STONESQ);
			map.getTile(35, 2).setChip(Chip.BWALL_T);
			map.getTile(35, 3).setChip(Chip.BWALL_B);
			map.getTile(35, 4).setChip(Chip.TILE);
			map.getTile(35, 5).setChip(Chip.TILE);
			map.getTile(35, 6).setChip(Chip.TILE);
			map.getTile(35, 7).setChip(Chip.TILE);
			map.getTile(35, 8).setChip(Chip.TILE);
			map.getTile(35, 9).setChip(Chip.TILE);
			map.getTile(35, 10).setChip(Chip.TILE);
			map.getTile(35, 11).setChip(Chip.TILE);
			map.getTile(35, 12).setChip(Chip.TILE);
			map.getTile(35, 13).setChip(Chip.TILE);
			map.getTile(35, 14).setChip(Chip.STONESQ);
			map.getTile(35, 15).setChip(Chip.STONESQ);
			map.getTile(35, 16).setChip(Chip.STONESQ);
			map.getTile(35, 17).setChip(Chip.BWALL_T);
			map.getTile(35, 18).setChip(Chip.BWALL_B);
			map.getTile(35, 19).setChip(Chip.TILE);
			map.getTile(35, 20).setChip(Chip.TILE);
			map.getTile(35, 21).setChip(Chip.TILE);
			map.getTile(35, 22).setChip(Chip.TILE);
			map.getTile(35, 23).setChip(Chip.STONESQ);
			map.getTile(35, 24).setChip(Chip.STONESQ);
			map.getTile(35, 25).setChip(Chip.STONESQ);
			
			// Column 36 carries the second BAN_RED column, mirroring the BAN_BLUE of column 3 and
			// sitting two columns from column 34 as column 32 does on the other side.
			map.getTile(36, 0).setChip(Chip.STONESQ);
			map.getTile(36, 1).setChip(Chip.STONESQ);
			map.getTile(36, 2).setChip(Chip.BAN_RED_T);
			map.getTile(36, 3).setChip(Chip.BAN_RED_B);
			map.getTile(36, 4).setChip(Chip.TILE);
			map.getTile(36, 5).setChip(Chip.TILE);
			map.getTile(36, 6).setChip(Chip.TILE);
			map.getTile(36, 7).setChip(Chip.TILE);
			map.getTile(36, 8).setChip(Chip.TILE);
			map.getTile(36, 9).setChip(Chip.TILE);
			map.getTile(36, 10).setChip(Chip.TILE);
			map.getTile(36, 11).setChip(Chip.TILE);
			map.getTile(36, 12).setChip(Chip.TILE);
			map.getTile(36, 13).setChip(Chip.TILE);
			map.getTile(36, 14).setChip(Chip.STONESQ);
			map.getTile(36, 15).setChip(Chip.STONESQ);
			map.getTile(36, 16).setChip(Chip.STONESQ);
			map.getTile(36, 17).setChip(Chip.BAN_RED_T);
			map.getTile(36, 18).setChip(Chip.BAN_RED_B);
			map.getTile(36, 19).setChip(Chip.TILE);
			map.getTile(36, 20).setChip(Chip.TILE);
			map.getTile(36, 21).setChip(Chip.TILE);
			map.getTile(36, 22).setChip(Chip.TILE);
			map.getTile(36, 23).setChip(Chip.STONESQ);
			map.getTile(36, 24).setChip(Chip.STONESQ);
			map.getTile(36, 25).setChip(Chip.STONESQ);
			
			// Column 37 closes the east hall with BWALL at rows 2-3, TILE at rows 4-13 and STONESQ
			// below.
			map.getTile(37, 0).setChip(Chip.STONESQ);
			map.getTile(37, 1).setChip(Chip.STONESQ);
			map.getTile(37, 2).setChip(Chip.BWALL_T);
			map.getTile(37, 3).setChip(Chip.BWALL_B);
			map.getTile(37, 4).setChip(Chip.TILE);
			map.getTile(37, 5).setChip(Chip.TILE);
			map.getTile(37, 6).setChip(Chip.TILE);
			map.getTile(37, 7).setChip(Chip.TILE);
			map.getTile(37, 8).setChip(Chip.TILE);
			map.getTile(37, 9).setChip(Chip.TILE);
			map.getTile(37, 10).setChip(Chip.TILE);
			map.getTile(37, 11).setChip(Chip.TILE);
			map.getTile(37, 12).setChip(Chip.TILE);
			map.getTile(37, 13).setChip(Chip.TILE);
			map.getTile(37, 14).setChip(Chip.STONESQ);
			map.getTile(37, 15).setChip(Chip.STONESQ);
			map.getTile(37, 16).setChip(Chip.STONESQ);
			map.getTile(37, 17).setChip(Chip.STONESQ);
			map.getTile(37, 18).setChip(Chip.STONESQ);
			map.getTile(37, 19).setChip(Chip.STONESQ);
			map.getTile(37, 20).setChip(Chip.STONESQ);
			map.getTile(37, 21).setChip(Chip.STONESQ);
			map.getTile(37, 22).setChip(Chip.STONESQ);
			map.getTile(37, 23).setChip(Chip.STONESQ);
			map.getTile(37, 24).setChip(Chip.STONESQ);
			map.getTile(37, 25).setChip(Chip.STONESQ);
			
			// Column 38 is STONESQ in all rows, matching its CEILING cells and column 1.
			map.getTile(38, 0).setChip(Chip.STONESQ);
			map.getTile(38, 1).setChip(Chip.STONESQ);
			map.getTile(38, 2).setChip(Chip.STONESQ);
			map.getTile(38, 3).setChip(Chip.STONESQ);
			map.getTile(38, 4).setChip(Chip.STONESQ);
			map.getTile(38, 5).setChip(Chip.STONESQ);
			map.getTile(38, 6).setChip(Chip.STONESQ);
			map.getTile(38, 7).setChip(Chip.STONESQ);
			map.getTile(38, 8).setChip(Chip.STONESQ);
			map.getTile(38, 9).setChip(Chip.STONESQ);
			map.getTile(38, 10).setChip(Chip.STONESQ);
			map.getTile(38, 11).setChip(Chip.STONESQ);
			map.getTile(38, 12).setChip(Chip.STONESQ);
			map.getTile(38, 13).setChip(Chip.STONESQ);
			map.getTile(38, 14).setChip(Chip.STONESQ);
			map.getTile(38, 15).setChip(Chip.STONESQ);
			map.getTile(38, 16).setChip(Chip.STONESQ);
			map.getTile(38, 17).setChip(Chip.STONESQ);
			map.getTile(38, 18).setChip(Chip.STONESQ);
			map.getTile(38, 19).setChip(Chip.STONESQ);
			map.getTile(38, 20).setChip(Chip.STONESQ);
			map.getTile(38, 21).setChip(Chip.STONESQ);
			map.getTile(38, 22).setChip(Chip.STONESQ);
			map.getTile(38, 23).setChip(Chip.STONESQ);
			map.getTile(38, 24).setChip(Chip.STONESQ);
			map.getTile(38, 25).setChip(Chip.STONESQ);
			
			// Column 39 ends the chip pass; like the type pass it has now set a chip for each of
			// the 40 columns and 26 rows, getTile(0, 0) through getTile(39, 25).
			map.getTile(39, 0).setChip(Chip.STONESQ);
			map.getTile(39, 1).setChip(Chip.STONESQ);
			map.getTile(39, 2).setChip(Chip.STONESQ);
			map.getTile(39, 3).setChip(Chip.STONESQ);
			map.getTile(39, 4).setChip(Chip.STONESQ);
			map.getTile(39, 5).setChip(Chip.STONESQ);
			map.getTile(39, 6).setChip(Chip.STONESQ);
			map.getTile(39, 7).setChip(Chip.STONESQ);
			map.getTile(39, 8).setChip(Chip.STONESQ);
			map.getTile(39, 9).setChip(Chip.STONESQ);
			map.getTile(39, 10).setChip(Chip.STONESQ);
			map.getTile(39, 11).setChip(Chip.STONESQ);
			map.getTile(39, 12).setChip(Chip.STONESQ);
			map.getTile(39, 13).setChip(Chip.STONESQ);
			map.getTile(39, 14).setChip(Chip.STONESQ);
			map.getTile(39, 15).setChip(Chip.STONESQ);
			map.getTile(39, 16).setChip(Chip.STONESQ);
			map.getTile(39, 17).setChip(Chip.STONESQ);
			map.getTile(39, 18).setChip(Chip.STONESQ);
			map.getTile(39, 19).setChip(Chip.STONESQ);
			map.getTile(39, 20).setChip(Chip.STONESQ);
			map.getTile(39, 21).setChip(Chip.STONESQ);
			map.getTile(39, 22).setChip(Chip.STONESQ);
			map.getTile(39, 23).setChip(Chip.STONESQ);
			map.getTile(39, 24).setChip(Chip.STONESQ);
			map.getTile(39, 25).setChip(Chip.STONESQ);
			
		}
		
		// Fixed features
		{
			// The Fountain goes on (34, 21), a FLOOR cell in the lower east room, columns 32-36
			// and rows 19-22; the matching west cell, (5, 21), gets no feature. Features are
			// fetched with getTile(x, y) like the chips, so the type behind this tile is
			// data[21][34].
			map.getTile( 34, 21 ).
					setFeature(new Fountain());
			
			// The first PitfallTrap sits at (16, 16), the centre of the 3-by-3 area at columns
			// 15-17, rows 15-17; the only FLOOR route into that area from the corridor runs down
			// column 12 and through the divider cell (14, 16), so the trap lies on the far side of
			// the divider from the entry.
			map.getTile( 16, 16 ).
					setFeature(new PitfallTrap());
			
			// The second PitfallTrap at (23, 16) mirrors the first and is the centre of columns
			// 22-24; here the entry comes down column 27 and through (25, 16), so in both middle
			// rooms the trap lies past the divider from the entry column.
			map.getTile( 23, 16 ).
					setFeature(new PitfallTrap());
			
		}
		
		// The three spawn() calls take no arguments, so what each one places and where is decided
		// inside Map; they run after the fixed features are set and before the two items are
		// added.
		for ( int i = 0; i < 3; ++i ) {
			map.spawn();
		}
		
		// The loot object comes from map.getParent().randomLoot(), so its kind is chosen by the
		// parent object, and addRandomly picks where it lands; the next line always adds a
		// PotionHealing, so each generate() makes exactly two addRandomly calls.
		map.addRandomly( map.getParent().randomLoot() );
		map.addRandomly( new PotionHealing() );
		
		// Both stair points use 5 as their first value and differ only in the second, 1 for up and
		// 24 for down. Each Point object is passed twice, once to record the location and once to
		// add the stair, so changing a coordinate here moves both together.
		Point up = new Point( 5, 1 );
		Point down = new Point( 5, 24 );
		// The down location is recorded before the up location, and both are recorded before
		// either stair is added by the inherited addUpStairs and addDownStairs helpers.
		map.setDownStairLoc(down);
		map.setUpStairLoc(up);
		addUpStairs( up );
		addDownStairs( down );
	}

}
