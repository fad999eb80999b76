-- Database, table and user that briderix.Main writes with (the twenty columns of its INSERT).
CREATE DATABASE IF NOT EXISTS gts1;
USE gts1;
CREATE TABLE IF NOT EXISTS EventData (
    accountID    VARCHAR(32) NOT NULL,
    deviceID     VARCHAR(32) NOT NULL,
    timestamp    INT UNSIGNED NOT NULL,
    statusCode   INT UNSIGNED NOT NULL,
    latitude     DOUBLE,
    longitude    DOUBLE,
    gpsAge       INT UNSIGNED,
    speedKPH     DOUBLE,
    heading      DOUBLE,
    altitude     DOUBLE,
    transportID  VARCHAR(32),
    inputMask    INT UNSIGNED,
    address      VARCHAR(90),
    dataSource   VARCHAR(32),
    rawData      TEXT,
    distanceKM   DOUBLE,
    odometerKM   DOUBLE,
    geozoneIndex INT UNSIGNED,
    geozoneID    VARCHAR(32),
    creationTime INT UNSIGNED
);
CREATE USER IF NOT EXISTS 'DB_USER'@'%' IDENTIFIED BY 'DB_PASSWORD';
GRANT ALL PRIVILEGES ON gts1.* TO 'DB_USER'@'%';
