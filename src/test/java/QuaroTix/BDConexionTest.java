/*
 * Exercises BDConexion against a live database. Each test creates rows through the insert methods,
 * finds them again by scanning the row lists that the getters return, and compares whole rows as
 * lists. Rows are told apart by a name built from nanoTime or by a parent id column, so tests need
 * no cleanup to avoid clashing. Timestamps go in as the string FECHA and come back as the
 * LocalDateTime HORA, and unset columns read back null. Other tests check that each call closes
 * the connection it used, and that failures yield empty lists.
 */
package QuaroTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/**
 * Runs against the server named by bd.host and bd.password (the pom points them at 127.0.0.1).
 * Each test makes its own rows under a name of its own.
 */
public class BDConexionTest {
    /**
     * FECHA and HORA must name the same instant, because each assertion expects a column written
     * as FECHA to read back equal to HORA.
     */
    private static final String FECHA = "2026-12-12 10:00:00";
    private static final LocalDateTime HORA = LocalDateTime.of(2026, 12, 12, 10, 0);
    /**
     * JUnit 4 creates a fresh instance, and so a fresh BDConexion, for each test method.
     */
    private BDConexion bdConexion = new BDConexion();

    private static String nombreNuevo() {
        // nanoTime gives a different name on each call within a run, so a lookup by name matches
        // the row just made.
        return "caso-" + System.nanoTime();
    }

    /** The row whose column at the given index holds the value, or null. */
    private static ArrayList<Object> fila(ArrayList<ArrayList<Object>> filas, int indice, Object valor) {
        // Returns the first match, so with duplicate values the earliest row in the list wins; a
        // null valor would throw on equals.
        for (ArrayList<Object> fila : filas) {
            if (valor.equals(fila.get(indice))) {
                return fila;
            }
        }
        return null;
    }

    private int insertarCaso(String nombre) {
        ModeloCasoPrueba caso = new ModeloCasoPrueba();
        caso.setTipo_Prueba(1);
        caso.setNombre(nombre);
        caso.setDescripcion("descripcion");
        caso.setFecha_ejecucion(FECHA);
        caso.setEstatus("activo");
        caso.setPath("/ruta");
        caso.setCreated_at(FECHA);
        bdConexion.insertarCasoPrueba(caso);
        // If no row matches, fila returns null and get throws NullPointerException, which fails
        // the test.
        return (Integer) fila(bdConexion.getCasoPrueba(), 2, nombre).get(0);
    }

    private int insertarBloque(int idCaso) {
        ModeloBloqueParametros bloque = new ModeloBloqueParametros();
        bloque.setId_caso_prueba(idCaso);
        bloque.setNumero_parametros(2);
        bloque.setCreated_at(FECHA);
        bdConexion.insertarBloqueParametros(bloque);
        // Each case here gets a single block, so the first block row holding this case id in
        // column 1 is the new one.
        return (Integer) fila(bdConexion.getBloqueParametros(), 1, idCaso).get(0);
    }

    private void insertarParametro(int idBloque, String nombre, String valor) {
        ModeloParametros parametro = new ModeloParametros();
        parametro.setId_bloque_parametros(idBloque);
        parametro.setNombre(nombre);
        parametro.setValor(valor);
        parametro.setCreated_at(FECHA);
        bdConexion.insertarParametros(parametro);
    }

    @Test
    public void casoPruebaSeInsertaLeeActualizaYElimina() {
        String nombre = nombreNuevo();
        int id = insertarCaso(nombre);
        // Column order of a case row: id, type, name, description, execution time, status, path,
        // created, updated, deleted.
        assertEquals(Arrays.asList(id, 1, nombre, "descripcion", HORA, "activo", "/ruta", HORA, null, null),
                fila(bdConexion.getCasoPrueba(), 0, id));

        ModeloCasoPrueba caso = new ModeloCasoPrueba();
        caso.setId(id);
        caso.setTipo_Prueba(2);
        caso.setNombre(nombre);
        caso.setDescripcion("otra");
        caso.setEstatus("cerrado");
        caso.setPath("/otra");
        caso.setUpdate_at(FECHA);
        caso.setDelete_at(FECHA);
        // The object leaves fecha_ejecucion and created_at unset, and the assertion below expects
        // both null, so the update must write those columns too.
        bdConexion.actualizarCasoPrueba(caso);
        assertEquals(Arrays.asList(id, 2, nombre, "otra", null, "cerrado", "/otra", null, HORA, HORA),
                fila(bdConexion.getCasoPrueba(), 0, id));

        bdConexion.eliminarCasoPrueba(id);
        // The row must be gone from getCasoPrueba, not just carry a delete time.
        assertNull(fila(bdConexion.getCasoPrueba(), 0, id));
    }

    @Test
    public void pruebaSeInsertaLeeActualizaYElimina() {
        String nombre = nombreNuevo();
        ModeloPrueba prueba = new ModeloPrueba();
        prueba.setId_caso_prueba(7);
        prueba.setNombre(nombre);
        prueba.setEsperado("200");
        prueba.setRecibido("404");
        prueba.setEstatus("fallida");
        prueba.setTiempo("1.5");
        prueba.setCreated_at(FECHA);
        bdConexion.insertarPrueba(prueba);
        ArrayList<Object> leida = fila(bdConexion.getPrueba(), 2, nombre);
        int id = (Integer) leida.get(0);
        assertEquals(Arrays.asList(id, 7, nombre, "200", "404", "fallida", "1.5", HORA, null, null), leida);

        prueba.setId(id);
        prueba.setRecibido("200");
        prueba.setEstatus("correcta");
        // Set to null so that the read below, which expects null, shows the update writes
        // created_at.
        prueba.setCreated_at(null);
        prueba.setUpdate_at(FECHA);
        prueba.setDelete_at(FECHA);
        bdConexion.actualizarPrueba(prueba);
        assertEquals(Arrays.asList(id, 7, nombre, "200", "200", "correcta", "1.5", null, HORA, HORA),
                fila(bdConexion.getPrueba(), 0, id));

        bdConexion.eliminarPrueba(id);
        assertNull(fila(bdConexion.getPrueba(), 0, id));
    }

    @Test
    public void bloqueParametrosSeInsertaLeeYElimina() {
        int idCaso = insertarCaso(nombreNuevo());
        int id = insertarBloque(idCaso);
        // Column order of a block row: id, case id, parameter count, created, updated, deleted.
        assertEquals(Arrays.asList(id, idCaso, 2, HORA, null, null), fila(bdConexion.getBloqueParametros(), 0, id));

        bdConexion.eliminarBloqueParametros(id);
        assertNull(fila(bdConexion.getBloqueParametros(), 0, id));
    }

    @Test
    public void parametrosSeInsertanLeenYEliminan() {
        int idBloque = insertarBloque(insertarCaso(nombreNuevo()));
        insertarParametro(idBloque, "usuario", "admin");
        ArrayList<Object> leido = fila(bdConexion.getParametros(), 1, idBloque);
        int id = (Integer) leido.get(0);
        assertEquals(Arrays.asList(id, idBloque, "usuario", "admin", HORA, null, null), leido);

        bdConexion.eliminarParametros(id);
        assertNull(fila(bdConexion.getParametros(), 0, id));
    }

    @Test
    public void getUsrPassDaLosParametrosDelCaso() {
        String nombre = nombreNuevo();
        int idBloque = insertarBloque(insertarCaso(nombre));
        insertarParametro(idBloque, "usuario", "admin");
        insertarParametro(idBloque, "password", "secreto");
        // One [name, value] pair per parameter, in the order they were inserted, for the case with
        // this name.
        assertEquals(Arrays.asList(Arrays.asList("usuario", "admin"), Arrays.asList("password", "secreto")),
                bdConexion.getUsrPass(nombre));
    }

    @Test
    public void getUsrPassSinCasoUnicoDaListaVaciaYCierraLaConexion() throws Exception {
        // A name with no case gives an empty list; the two inserts below give a name two cases,
        // which must also give an empty list.
        assertEquals(Arrays.asList(), bdConexion.getUsrPass(nombreNuevo()));

        String nombre = nombreNuevo();
        insertarCaso(nombre);
        insertarCaso(nombre);
        // Taken before the call so the test can check that this same connection ends up closed.
        Connection conexion = bdConexion.getConexion();
        assertEquals(Arrays.asList(), bdConexion.getUsrPass(nombre));
        assertTrue(conexion.isClosed());
    }

    @Test
    public void actualizarBloqueParametrosCambiaLasCuatroColumnasDeSuSql() {
        int idCaso = insertarCaso(nombreNuevo());
        ModeloBloqueParametros bloque = new ModeloBloqueParametros();
        bloque.setId(insertarBloque(idCaso));
        // Negating the id gives a value that differs from what was inserted, so reading it back
        // shows the update wrote this column.
        bloque.setId_caso_prueba(-idCaso);
        bloque.setNumero_parametros(5);
        bloque.setUpdate_at(FECHA);
        bloque.setDelete_at(FECHA);
        bdConexion.actualizarBloqueParametros(bloque);
        // Expected after the update: new case id and count, created and updated null, and deleted
        // equal to HORA.
        assertEquals(Arrays.asList(bloque.getId(), -idCaso, 5, null, null, HORA),
                fila(bdConexion.getBloqueParametros(), 0, bloque.getId()));
    }

    @Test
    public void actualizarParametrosCambiaLaFila() {
        int idBloque = insertarBloque(insertarCaso(nombreNuevo()));
        insertarParametro(idBloque, "usuario", "admin");
        ModeloParametros parametro = new ModeloParametros();
        parametro.setId((Integer) fila(bdConexion.getParametros(), 1, idBloque).get(0));
        parametro.setId_bloque_parametros(-idBloque);
        parametro.setNombre("password");
        parametro.setValor("secreto");
        parametro.setUpdate_at(FECHA);
        parametro.setDelete_at(FECHA);
        bdConexion.actualizarParametros(parametro);
        // Expected after the update: new block id, name and value, created null, and updated and
        // deleted equal to HORA.
        assertEquals(Arrays.asList(parametro.getId(), -idBloque, "password", "secreto", null, HORA, HORA),
                fila(bdConexion.getParametros(), 0, parametro.getId()));
    }

    @Test
    public void cadaLlamadaCierraLaConexionQueUso() throws Exception {
        Connection conexion = bdConexion.getConexion();
        // Any getter is expected to close the connection it used before returning.
        bdConexion.getPrueba();
        assertTrue(conexion.isClosed());
    }

    @Test
    public void conPasswordErroneoUnaLecturaDaListaVacia() {
        String password = System.getProperty("bd.password");
        // Swaps the property the tests' class comment names as the password source; finally
        // restores it so later tests still connect.
        System.setProperty("bd.password", "incorrecto");
        try {
            // A fresh BDConexion is built after the swap; a failed login is expected to give an
            // empty list rather than throw.
            assertEquals(Arrays.asList(), new BDConexion().getCasoPrueba());
        } finally {
            System.setProperty("bd.password", password);
        }
    }
}
