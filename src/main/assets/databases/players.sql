-- Source of players.db: sqlite3 players.db < players.sql
-- The tables are exactly those AppDatabase_Impl.createAllTables makes; Room records its identity
-- hash on the first open.
PRAGMA user_version = 6;
CREATE TABLE IF NOT EXISTS `teams` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `player` (`id` INTEGER NOT NULL, `mainLevel` INTEGER NOT NULL DEFAULT 1, `level` INTEGER NOT NULL, `name` TEXT NOT NULL, `country` INTEGER NOT NULL, `position` TEXT, `number` TEXT, `completed` INTEGER NOT NULL DEFAULT 0, `hintDorsal` INTEGER NOT NULL DEFAULT 0, `hintAnswer` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `transfers` (`id` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `ageIni` INTEGER NOT NULL, `ageEnd` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `gameStats` (`coins` INTEGER NOT NULL DEFAULT 50, PRIMARY KEY(`coins`));
CREATE TABLE IF NOT EXISTS `mainLevels` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `levels` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `blocked` INTEGER NOT NULL DEFAULT 0, `levelsToUnblock` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `flag` TEXT NOT NULL, PRIMARY KEY(`id`));

INSERT INTO gameStats (coins) VALUES (50);

INSERT INTO mainLevels (id, name, levels, completed, blocked, levelsToUnblock) VALUES
  (1, 'Rookie', 3, 0, 0, 0),
  (2, 'All-Star', 3, 0, 1, 2),
  (3, 'Hall of Fame', 2, 0, 1, 5);

INSERT INTO country (id, name, flag) VALUES
  (1, 'United States', 'us'), (2, 'Greece', 'gr'), (3, 'Germany', 'de'), (4, 'Spain', 'es'),
  (5, 'France', 'fr');

-- position: 1-based indexes into the position array (1 point guard ... 5 center).
INSERT INTO player (id, mainLevel, level, name, country, position, number) VALUES
  (1, 1, 1, 'Vince Carter', 1, '2,3', '15'),
  (2, 1, 2, 'Kobe Bryant', 1, '2', '24'),
  (3, 1, 3, 'Giannis Antetokounmpo', 2, '3,4', '34'),
  (4, 2, 1, 'Dirk Nowitzki', 3, '4', '41'),
  (5, 2, 2, 'Pau Gasol', 4, '4,5', '16'),
  (6, 2, 3, 'Tony Parker', 5, '1', '9'),
  (7, 3, 1, 'Michael Jordan', 1, '2', '23'),
  (8, 3, 2, 'Tim Duncan', 1, '4,5', '21');

INSERT INTO teams (id, name, image) VALUES
  (1, 'Toronto Raptors', NULL), (2, 'New Jersey Nets', NULL), (3, 'Orlando Magic', NULL),
  (4, 'Phoenix Suns', NULL), (5, 'Dallas Mavericks', NULL), (6, 'Memphis Grizzlies', NULL),
  (7, 'Sacramento Kings', NULL), (8, 'Atlanta Hawks', NULL), (9, 'Los Angeles Lakers', NULL),
  (10, 'Milwaukee Bucks', NULL), (11, 'Chicago Bulls', NULL), (12, 'San Antonio Spurs', NULL),
  (13, 'Charlotte Hornets', NULL), (14, 'Washington Wizards', NULL);

-- ageEnd NULL: still at the club.
INSERT INTO transfers (id, playerId, teamId, ageIni, ageEnd) VALUES
  (1, 1, 1, 21, 27), (2, 1, 2, 27, 32), (3, 1, 3, 32, 33), (4, 1, 4, 33, 34), (5, 1, 5, 34, 37),
  (6, 1, 6, 37, 40), (7, 1, 7, 40, 41), (8, 1, 8, 41, 43),
  (9, 2, 9, 18, 37),
  (10, 3, 10, 18, NULL),
  (11, 4, 5, 20, 40),
  (12, 5, 6, 20, 27), (13, 5, 9, 27, 33), (14, 5, 11, 33, 35), (15, 5, 12, 35, 38), (16, 5, 10, 38, 38),
  (17, 6, 12, 19, 36), (18, 6, 13, 36, 37),
  (19, 7, 11, 21, 34), (20, 7, 14, 38, 40),
  (21, 8, 12, 21, 40);
