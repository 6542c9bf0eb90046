CREATE TABLE Driver (DriverID TEXT, MelliCode TEXT, Name TEXT, Family TEXT, FatherName TEXT, Mobile TEXT UNIQUE,
    Phone TEXT, Address TEXT, MobileORG TEXT, StateTitle TEXT, StateCode TEXT, CityTitle TEXT, CityCode TEXT,
    Token TEXT, SessionKey TEXT);
CREATE TABLE Vehicle (SmartNumber TEXT PRIMARY KEY, PlateNumber TEXT, PlateCode TEXT, Brand TEXT, Model TEXT,
    Capacity REAL, Length REAL, Width REAL, Selected INTEGER DEFAULT 0);
CREATE TABLE State (StateXID INTEGER PRIMARY KEY, StateName TEXT);
CREATE TABLE VehicleCapacity (ID INTEGER PRIMARY KEY, CapacityName TEXT, CapacityXID TEXT);
CREATE TABLE VehicleLoaderType (ID INTEGER PRIMARY KEY, LoaderTypeName TEXT, LoaderTypeXID TEXT);
INSERT INTO State (StateXID, StateName) VALUES (1, 'آذربایجان شرقی'), (2, 'آذربایجان غربی'), (3, 'اردبیل'),
    (4, 'اصفهان'), (5, 'البرز'), (6, 'ایلام'), (7, 'بوشهر'), (8, 'تهران'), (9, 'چهارمحال و بختیاری'),
    (10, 'خراسان جنوبی'), (11, 'خراسان رضوی'), (12, 'خراسان شمالی'), (13, 'خوزستان'), (14, 'زنجان'),
    (15, 'سمنان'), (16, 'سیستان و بلوچستان'), (17, 'فارس'), (18, 'قزوین'), (19, 'قم'), (20, 'کردستان'),
    (21, 'کرمان'), (22, 'کرمانشاه'), (23, 'کهگیلویه و بویراحمد'), (24, 'گلستان'), (25, 'گیلان'), (26, 'لرستان'),
    (27, 'مازندران'), (28, 'مرکزی'), (29, 'هرمزگان'), (30, 'همدان'), (31, 'یزد');
INSERT INTO VehicleCapacity (CapacityName, CapacityXID) VALUES ('وانت', '1'), ('کامیونت 2 تا 3 تن', '2'),
    ('کامیون 4 تا 5 تن', '3'), ('کامیون تا 10 تن', '4'), ('کامیون تا 15 تن', '5'), ('کامیون تا 28 تن', '6');
INSERT INTO VehicleLoaderType (LoaderTypeName, LoaderTypeXID) VALUES ('کفی', '1'), ('اتاقدار/ بغلدار', '2'),
    ('کمپرسی', '3'), ('مسقف چادری', '4'), ('مسقف فلزی', '5'), ('کمرشکن', '6'), ('بونکر', '7'), ('تانکر', '8'),
    ('یخچالدار', '9');
