CREATE TABLE caso_prueba (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tipo_prueba INT,
    nombre VARCHAR(255),
    descripcion VARCHAR(255),
    fecha_ejecucion DATETIME,
    estatus VARCHAR(255),
    path VARCHAR(255),
    created_at DATETIME,
    updated_at DATETIME,
    deleted_at DATETIME
);

CREATE TABLE prueba (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_caso_prueba INT,
    nombre VARCHAR(255),
    esperado VARCHAR(255),
    recibido VARCHAR(255),
    estatus VARCHAR(255),
    tiempo VARCHAR(255),
    created_at DATETIME,
    updated_at DATETIME,
    deleted_at DATETIME
);

CREATE TABLE bloque_parametros (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_caso_prueba INT,
    numero_parametros INT,
    created_at DATETIME,
    update_at DATETIME,
    delete_at DATETIME
);

CREATE TABLE parametros (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_bloque_parametros INT,
    nombre VARCHAR(255),
    valor VARCHAR(255),
    created_at DATETIME,
    update_at DATETIME,
    delete_at DATETIME
);
