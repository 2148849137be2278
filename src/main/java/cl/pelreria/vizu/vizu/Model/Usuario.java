package cl.pelreria.vizu.vizu.Model;

/**
 * The user that RespuestaUsuario carries; no file reads a member of it.
 */
public class Usuario {
}
